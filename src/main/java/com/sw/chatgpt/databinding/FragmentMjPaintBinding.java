/*
 * Holds typed references to seventeen views of the fragment_mj_paint layout and offers two ways to
 * get the binding. inflate builds a new view tree, while bind wraps a view that was already
 * inflated from that layout, and both use the default binding component. The concrete subclass
 * resolves each field from its mapped view array and passes them all to the constructor. Each
 * field is final and is assigned exactly once there.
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

public abstract class FragmentMjPaintBinding extends ViewDataBinding {
    /**
     * Field types must match the view classes in the layout, because the subclass casts each
     * mapped view and a mismatch throws ClassCastException when the binding is built.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectWay;

    @NonNull
    public final android.widget.EditText etCharacterToPaintDesc;

    @NonNull
    public final android.widget.ImageView ivSendWay;

    @NonNull
    public final android.widget.LinearLayout llPaintConfirm;

    @NonNull
    public final android.widget.LinearLayout llSkeletonContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintDescExample;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintSize;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvCharacterToPaintDiscBuild;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvPaintConfirm;

    @NonNull
    public final android.widget.TextView tvPaintFreeVip;

    @NonNull
    public final android.widget.TextView tvRefresh;

    @NonNull
    public final android.widget.TextView tvSendWayTip;

    @NonNull
    public final android.widget.TextView tvShowTextNum;

    @NonNull
    public final android.widget.TextView tvWayName;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. The subclass must pass the views in this same sequence. Because eleven
     * parameters are TextViews, swapping two of them still compiles but wires each field to the
     * wrong view.
     */
    protected FragmentMjPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSelectWay, android.widget.EditText etCharacterToPaintDesc, android.widget.ImageView ivSendWay, android.widget.LinearLayout llPaintConfirm, android.widget.LinearLayout llSkeletonContent, androidx.recyclerview.widget.RecyclerView rvPaintDescExample, androidx.recyclerview.widget.RecyclerView rvPaintSize, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvCharacterToPaintDiscBuild, android.widget.TextView tvDelete, android.widget.TextView tvPaintConfirm, android.widget.TextView tvPaintFreeVip, android.widget.TextView tvRefresh, android.widget.TextView tvSendWayTip, android.widget.TextView tvShowTextNum, android.widget.TextView tvWayName, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The parent keeps the root view and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectWay = clSelectWay;
        this.etCharacterToPaintDesc = etCharacterToPaintDesc;
        this.ivSendWay = ivSendWay;
        this.llPaintConfirm = llPaintConfirm;
        this.llSkeletonContent = llSkeletonContent;
        this.rvPaintDescExample = rvPaintDescExample;
        this.rvPaintSize = rvPaintSize;
        this.tabLayout = tabLayout;
        this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
        this.tvDelete = tvDelete;
        this.tvPaintConfirm = tvPaintConfirm;
        this.tvPaintFreeVip = tvPaintFreeVip;
        this.tvRefresh = tvRefresh;
        this.tvSendWayTip = tvSendWayTip;
        this.tvShowTextNum = tvShowTextNum;
        this.tvWayName = tvWayName;
        this.viewPager = viewPager;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMjPaintBinding>inflateInternal(inflater, R.layout.fragment_mj_paint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed with the view selects the binding class used to wrap it, so the view
     * should be one inflated from fragment_mj_paint. The result is cast to this type.
     */
    @NonNull
    public static FragmentMjPaintBinding bind(@NonNull View view) {
        return (FragmentMjPaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mj_paint);
    }
}
