/*
 * Declares the public view fields of the paint plaza layout: an AppBarLayout, a header
 * ConstraintLayout with two ImageViews, a FrameLayout, a RelativeLayout row with its TextView, a
 * TabLayout with a ViewPager2, and an included complaint toolbar binding. The constructor only
 * stores what a subclass passes in. inflate builds the tree from activity_paint_plaza and returns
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

public abstract class ActivityPaintPlazaBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCreateTop;

    @NonNull
    public final android.widget.FrameLayout flDefault;

    @NonNull
    public final android.widget.ImageView ivBannerCreate;

    @NonNull
    public final android.widget.ImageView ivPictureLeft;

    @NonNull
    public final android.widget.RelativeLayout rlMoreFunction;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * A nested binding for the included toolbar layout, reached like a view but holding its own
     * fields.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding toolbar;

    @NonNull
    public final android.widget.TextView tvMoreFunction;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerPaintPlaza;

    /**
     * Parameters follow the field names in alphabetical order. The two ImageViews share a type, so
     * a subclass must pass each one in its exact position.
     */
    protected ActivityPaintPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.constraintlayout.widget.ConstraintLayout clCreateTop, android.widget.FrameLayout flDefault, android.widget.ImageView ivBannerCreate, android.widget.ImageView ivPictureLeft, android.widget.RelativeLayout rlMoreFunction, com.google.android.material.tabs.TabLayout tabLayout, com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding toolbar, android.widget.TextView tvMoreFunction, androidx.viewpager2.widget.ViewPager2 viewPagerPaintPlaza) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clCreateTop = clCreateTop;
        this.flDefault = flDefault;
        this.ivBannerCreate = ivBannerCreate;
        this.ivPictureLeft = ivPictureLeft;
        this.rlMoreFunction = rlMoreFunction;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvMoreFunction = tvMoreFunction;
        this.viewPagerPaintPlaza = viewPagerPaintPlaza;
    }

    @NonNull
    public static ActivityPaintPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaintPlazaBinding>inflateInternal(inflater, R.layout.activity_paint_plaza, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaintPlazaBinding bind(@NonNull View view) {
        // Passing the layout id lets the library pick this layout's binding for the view before
        // the cast.
        return (ActivityPaintPlazaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_plaza);
    }
}
