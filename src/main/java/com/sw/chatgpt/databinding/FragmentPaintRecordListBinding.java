/*
 * Exposes two views of the fragment_paint_record_list layout: a SmartRefreshLayout and a
 * RecyclerView. inflate builds a new view tree, and bind wraps a view that was already inflated
 * from that layout; both use the default binding component. The concrete subclass resolves both
 * views and passes them to the constructor in the order of its parameters.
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

public abstract class FragmentPaintRecordListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintRecord;

    /**
     * The parameter order is refreshLayout then rvPaintRecord, and the subclass passes slots 1 and
     * 2 in that order.
     */
    protected FragmentPaintRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvPaintRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvPaintRecord = rvPaintRecord;
    }

    @NonNull
    public static FragmentPaintRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<FragmentPaintRecordListBinding>inflateInternal(inflater, R.layout.fragment_paint_record_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed with the view selects the binding class, so the view should come from
     * fragment_paint_record_list. The result is cast to this type.
     */
    @NonNull
    public static FragmentPaintRecordListBinding bind(@NonNull View view) {
        return (FragmentPaintRecordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_paint_record_list);
    }
}
