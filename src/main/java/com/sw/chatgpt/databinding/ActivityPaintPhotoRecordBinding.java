/*
 * Exposes the views of the paint photo record layout as public fields and creates the binding from
 * R.layout.activity_paint_photo_record. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. That
 * overload does the work through ViewDataBinding and casts the result to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final android.widget.FrameLayout flViewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Holds the binding of an included layout rather than a View, so the toolbar's own views are
     * reached through this object.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarManageBinding toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerPaintRecord;

    /**
     * Only stores its arguments; _localFieldCount tells the parent how many observable fields the
     * subclass tracks, and each view arrives already cast by the caller.
     */
    protected ActivityPaintPhotoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.FrameLayout flViewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.sw.chatgpt.databinding.IncludeToolbarManageBinding toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPagerPaintRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.flViewPager = flViewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPagerPaintRecord = viewPagerPaintRecord;
    }
    public static ActivityPaintPhotoRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout through the given component, attaching it to root only when
        // attachToRoot is true.
        return (ActivityPaintPhotoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaintPhotoRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned tree has no parent until
        // the caller adds it.
        return (ActivityPaintPhotoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_record, null, false, bindingComponent);
    }
    public static ActivityPaintPhotoRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoRecordBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout and casts the result back to this type.
        return (ActivityPaintPhotoRecordBinding)bind(bindingComponent, view, R.layout.activity_paint_photo_record);
    }
}
