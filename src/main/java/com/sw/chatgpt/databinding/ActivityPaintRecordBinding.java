/*
 * Declares the public view fields of the paint record layout: a LinearLayout tip row with its
 * close ImageView, a TabLayout with a ViewPager2, and an included toolbar binding. inflate builds
 * the tree from activity_paint_record and bind wraps an already inflated view, both through the
 * default binding component. The constructor only stores the views a subclass supplies.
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

public abstract class ActivityPaintRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRecordTipClose;

    @NonNull
    public final android.widget.LinearLayout llTip;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Typed as the included layout's binding, so the toolbar's views are fields on this object.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarBinding toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerPaintRecord;

    protected ActivityPaintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRecordTipClose, android.widget.LinearLayout llTip, com.google.android.material.tabs.TabLayout tabLayout, com.sw.chatgpt.databinding.IncludeToolbarBinding toolbar, androidx.viewpager2.widget.ViewPager2 viewPagerPaintRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordTipClose = ivRecordTipClose;
        this.llTip = llTip;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPagerPaintRecord = viewPagerPaintRecord;
    }

    @NonNull
    public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // generic argument.
        return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaintRecordBinding bind(@NonNull View view) {
        return (ActivityPaintRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_record);
    }
}
