/*
 * Dialog fragment template: subclasses supply the layout and three init steps, and override hooks
 * that shape the dialog. onCreate applies the style and cancelability. onViewCreated runs
 * initView, initListener, then initResponseListener. onStart sizes and places the window once the
 * dialog exists.
 */
package com.sw.basiclib.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sw.basiclib.R;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initResponseListener();

    /**
     * Overloads DialogFragment.setCancelable(boolean); onCreate passes this result to that setter.
     */
    public boolean setCancelable() {
        return true;
    }

    public boolean setCanceledOnTouchOutside() {
        return true;
    }

    // Fraction of the screen width.
    public float setWidth() {
        return 0.8f;
    }

    public boolean isFullWindow() {
        return false;
    }

    // false: the back key is swallowed.
    public boolean getCanBack() {
        return true;
    }

    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, so it runs here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        setCancelable(setCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initResponseListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; in that case no window
        // settings apply.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        if (!getCanBack()) {
            // Returning true consumes the back key; every other key returns false and keeps its
            // default handling. The listener is installed only when back is disabled.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (isFullWindow()) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Example: a screen 1080 pixels wide with the default 0.8 gives a width of 864 pixels;
            // the cast drops any fraction.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * setWidth());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = setGravity();
        window.setAttributes(params);
    }
}
