/*
 * Gives typed access to the activity_paint_desc layout: two lists and four text views, stored in
 * final fields by the protected constructor. inflate builds a fresh tree through
 * ViewDataBinding.inflateInternal, while bind attaches a binding to a view already inflated from
 * this layout. Both use the default binding component.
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

public abstract class ActivityPaintDescBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab3;

    @NonNull
    public final android.widget.TextView tvFlag;

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView tvRandom;

    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * All six views arrive by position after the three base arguments, in the same order as the
     * fields, so the concrete subclass must match that order.
     */
    protected ActivityPaintDescBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTab1, androidx.recyclerview.widget.RecyclerView rvTab3, android.widget.TextView tvFlag, android.widget.TextView tvMsg, android.widget.TextView tvRandom, android.widget.TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTab1 = rvTab1;
        this.rvTab3 = rvTab3;
        this.tvFlag = tvFlag;
        this.tvMsg = tvMsg;
        this.tvRandom = tvRandom;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a tree inflated from activity_paint_desc, because the layout id picks
     * the concrete class that the result is cast to.
     */
    @NonNull
    public static ActivityPaintDescBinding bind(@NonNull View view) {
        return (ActivityPaintDescBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_desc);
    }
}
