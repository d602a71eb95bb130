/*
 * Declares the public view fields of the new paint layout: a TabLayout, an included transparent
 * toolbar binding and a ViewPager2. inflate builds the tree from activity_paint_new and returns
 * its binding, and bind wraps a view already inflated from that layout; both use the default
 * binding component.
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

public abstract class ActivityPaintNewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBinding toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ActivityPaintNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBinding toolbar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPaintNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaintNewBinding>inflateInternal(inflater, R.layout.activity_paint_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaintNewBinding bind(@NonNull View view) {
        return (ActivityPaintNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_new);
    }
}
