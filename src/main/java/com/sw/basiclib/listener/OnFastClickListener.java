package com.sw.basiclib.listener;

import android.os.SystemClock;
import android.view.View;

// Passes a click on only if the previous one was at least 500 ms earlier.
public abstract class OnFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first click pass even when elapsedRealtime is still
     * below 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock neither blocks nor releases
        // clicks.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
