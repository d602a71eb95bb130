/*
 * Exposes the views of the paint photo template layout as public fields and creates the binding
 * from R.layout.activity_paint_photo_template. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind through
 * ViewDataBinding and cast the result to this type. All nine fields are plain views that a
 * subclass supplies through the constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final android.widget.FrameLayout flPadding;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvTemplateConfirm;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow alphabetical field order. The three TextViews, tvRight, tvScore and
     * tvTemplateConfirm, share a type, so swapped arguments would still compile but would wire the
     * wrong views.
     */
    protected ActivityPaintPhotoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.FrameLayout flPadding
        , android.widget.ImageView ivBack
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvRight
        , android.widget.TextView tvScore
        , android.widget.TextView tvTemplateConfirm
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount, the number of observable fields the subclass tracks, goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clToolbar = clToolbar;
        this.flPadding = flPadding;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvRight = tvRight;
        this.tvScore = tvScore;
        this.tvTemplateConfirm = tvTemplateConfirm;
        this.viewPager = viewPager;
    }
    public static ActivityPaintPhotoTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout through the given component, attaching it to root only when
        // attachToRoot is true.
        return (ActivityPaintPhotoTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_template, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaintPhotoTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoTemplateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and no attaching, so the tree comes back detached for the caller to
        // place.
        return (ActivityPaintPhotoTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_template, null, false, bindingComponent);
    }
    public static ActivityPaintPhotoTemplateBinding bind(View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoTemplateBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind ties the view to this layout id, and the result is cast back to
        // this type.
        return (ActivityPaintPhotoTemplateBinding)bind(bindingComponent, view, R.layout.activity_paint_photo_template);
    }
}
