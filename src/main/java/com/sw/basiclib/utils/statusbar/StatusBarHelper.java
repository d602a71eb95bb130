/*
 * Changes the activity window and sizes the given view independently. A null activity still lets
 * topView be sized, and a null topView still lets the window change. The height comes from the
 * platform's status_bar_height dimension.
 */
package com.sw.basiclib.utils.statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sw.basiclib.base.BaseActivity;

public class StatusBarHelper {

    // Makes the status bar transparent over the content and sizes topView to the status bar's height.
    public static void initFragmentStatusBar(BaseActivity activity, View topView) {
        if (activity != null) {
            Window window = activity.getWindow();
            // The status bar color only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces any earlier flags, and LAYOUT_FULLSCREEN lets content
            // lie under the status bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (topView != null) {
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            if (params != null) {
                params.height = getStatusBarHeight(topView);
                topView.setLayoutParams(params);
            }
        }
    }

    private static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the dimension wasn't found, so topView is then given a height of 0.
        return id == 0 ? 0 : view.getResources().getDimensionPixelSize(id);
    }
}
