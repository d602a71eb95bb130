/*
 * Gives typed access to the include_toolbar_transparent_paint layout. It exposes three TextViews:
 * the title, a paint-score label and a right-side label. The root Toolbar is kept private by the
 * subclass. Callers can inflate the layout fresh or bind an existing root, and both use the
 * default binding component.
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

public abstract class IncludeToolbarTransparentPaintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final android.widget.TextView tvPaintScore;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Stores the three text views in the order the subclass reads them from slots 1, 2 and 3.
     */
    protected IncludeToolbarTransparentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbarTitle, android.widget.TextView tvPaintScore, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitle = toolbarTitle;
        this.tvPaintScore = tvPaintScore;
        this.tvRight = tvRight;
    }

    /**
     * Inflates R.layout.include_toolbar_transparent_paint; root gives layout params and adopts the
     * view only when attachToRoot is true.
     */
    @NonNull
    public static IncludeToolbarTransparentPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeToolbarTransparentPaintBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_paint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that should be the root of include_toolbar_transparent_paint, through
     * ViewDataBinding's static bind with that layout id.
     */
    @NonNull
    public static IncludeToolbarTransparentPaintBinding bind(@NonNull View view) {
        return (IncludeToolbarTransparentPaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar_transparent_paint);
    }
}
