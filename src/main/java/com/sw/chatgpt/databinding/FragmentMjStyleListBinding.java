/*
 * Exposes the single RecyclerView of the fragment_mj_style_list layout. inflate builds a new view
 * tree, and bind wraps a view that was already inflated from that layout; both go through the
 * default binding component. The concrete subclass supplies the view.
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

public abstract class FragmentMjStyleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMjStyleContent;

    protected FragmentMjStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMjStyleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMjStyleContent = rvMjStyleContent;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMjStyleListBinding>inflateInternal(inflater, R.layout.fragment_mj_style_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed with the view selects the binding class, so the view should come from
     * fragment_mj_style_list. The result is cast to this type.
     */
    @NonNull
    public static FragmentMjStyleListBinding bind(@NonNull View view) {
        return (FragmentMjStyleListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mj_style_list);
    }
}
