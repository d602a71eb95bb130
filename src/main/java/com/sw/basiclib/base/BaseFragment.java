/*
 * Fragment base with one shared loading dialog and helpers that check for a context first.
 * showLoading creates the dialog once and reuses it, and hideLoading dismisses it. onDestroyView
 * also dismisses it, so it does not stay up after the view is gone.
 */
package com.sw.basiclib.base;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sw.basiclib.R;

public class BaseFragment extends Fragment {
    private Dialog loadingDialog;

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void showLoading() {
        // Returns quietly when detached, because requireContext would throw there.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireContext(), R.style.DialogStyle);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // A second call while the dialog is showing does nothing, so one hideLoading hides it
        // however many times it was shown.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
