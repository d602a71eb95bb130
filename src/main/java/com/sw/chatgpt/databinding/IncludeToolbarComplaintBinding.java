/*
 * Gives typed access to the include_toolbar_complaint layout. It exposes only the title and
 * right-side TextViews, and keeps the root Toolbar out of its public fields. Callers either
 * inflate the layout or bind an already-inflated root such as one added through an include tag;
 * both paths use the default binding component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarComplaintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Stores the two text views that the subclass read from its bindings slots 1 and 2.
     */
    protected IncludeToolbarComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbarTitle, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitle = toolbarTitle;
        this.tvRight = tvRight;
    }

    /**
     * Inflates R.layout.include_toolbar_complaint; root supplies layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static IncludeToolbarComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeToolbarComplaintBinding>inflateInternal(inflater, R.layout.include_toolbar_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that is expected to be the root of include_toolbar_complaint,
     * delegating to ViewDataBinding's static bind with that layout id.
     */
    @NonNull
    public static IncludeToolbarComplaintBinding bind(@NonNull View view) {
        return (IncludeToolbarComplaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar_complaint);
    }
}
