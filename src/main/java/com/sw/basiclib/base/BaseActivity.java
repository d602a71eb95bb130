/*
 * Activity base that opens screens by class and sets up a toolbar and title found by resource name
 * at run time. When the layout has no view with that name, both setups do nothing.
 */
package com.sw.basiclib.base;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends AppCompatActivity {

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    // The toolbar lives in the app's layouts, so its id is looked up by name.
    protected void initToolBar() {
        View view = findViewByName("toolbar");
        // Both the AppCompat and the framework Toolbar are handled; the navigation button finishes
        // the activity.
        if (view instanceof Toolbar) {
            ((Toolbar) view).setNavigationOnClickListener(v -> finish());
        } else if (view instanceof android.widget.Toolbar) {
            ((android.widget.Toolbar) view).setNavigationOnClickListener(v -> finish());
        }
    }

    protected void initTitle(String title) {
        View view = findViewByName("toolbar_title");
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    private View findViewByName(String name) {
        // getIdentifier returns 0 for an unknown name, which becomes null here.
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }
}
