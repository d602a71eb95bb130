/*
 * Shows a DialogFragment through an activity's or a fragment's manager, but only while that host
 * can still accept it. Both public overloads reach the private one, which skips a null dialog or
 * one already added.
 */
package com.sw.basiclib.dialog.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class DialogHelper {

    public static void show(FragmentActivity activity, DialogFragment dialog) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager(), dialog);
        }
    }

    public static void show(Fragment fragment, DialogFragment dialog) {
        if (fragment != null && fragment.isAdded()) {
            show(fragment.getChildFragmentManager(), dialog);
        }
    }

    private static void show(FragmentManager manager, DialogFragment dialog) {
        if (dialog == null || dialog.isAdded()) {
            return;
        }
        // The dialog's simple class name is its tag, and commitAllowingStateLoss lets the add run
        // even after state is saved.
        manager.beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
