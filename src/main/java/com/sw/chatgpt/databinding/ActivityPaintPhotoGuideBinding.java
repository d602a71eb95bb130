/*
 * Declares the typed view holder for the paint photo guide layout: a background Banner, three step
 * cards each with an SVGA player, an image and a label, a start-create TextView, a top spacer view
 * and the included transparent toolbar binding. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.activity_paint_photo_guide. Fields are final, NonNull and
 * set once by the protected constructor from the bound views.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;
import com.youth.banner.Banner;

/**
 * Views for the three steps come as numbered sets, cvStepN, svgaStepN, ivStepStrN and tvStepStrN,
 * with N from 1 to 3. Code that walks the steps must treat index 1 as the first.
 */
public abstract class ActivityPaintPhotoGuideBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerBgGuide;
    @NonNull
    public final ConstraintLayout clGuideMain;
    @NonNull
    public final CardView cvStep1;
    @NonNull
    public final CardView cvStep2;
    @NonNull
    public final CardView cvStep3;
    @NonNull
    public final ImageView ivStepStr1;
    @NonNull
    public final ImageView ivStepStr2;
    @NonNull
    public final ImageView ivStepStr3;
    @NonNull
    public final SVGAImageView svgaStep1;
    @NonNull
    public final SVGAImageView svgaStep2;
    @NonNull
    public final SVGAImageView svgaStep3;
    /**
     * Unlike the result screens, this holds an IncludeToolbarTransparentBinding, not the complaint
     * toolbar.
     */
    @NonNull
    public final IncludeToolbarTransparentBinding toolbar;
    @NonNull
    public final TextView tvStartCreate;
    @NonNull
    public final TextView tvStepStr1;
    @NonNull
    public final TextView tvStepStr2;
    @NonNull
    public final TextView tvStepStr3;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewTop;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the 17
     * views in parameter order. Same-typed arguments, such as the three CardViews, would swap
     * silently if supplied out of order.
     */
    protected ActivityPaintPhotoGuideBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner bannerBgGuide, ConstraintLayout clGuideMain, CardView cvStep1,
        CardView cvStep2, CardView cvStep3, ImageView ivStepStr1, ImageView ivStepStr2,
        ImageView ivStepStr3, SVGAImageView svgaStep1, SVGAImageView svgaStep2,
        SVGAImageView svgaStep3, IncludeToolbarTransparentBinding toolbar, TextView tvStartCreate,
        TextView tvStepStr1, TextView tvStepStr2, TextView tvStepStr3, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBgGuide = bannerBgGuide;
        this.clGuideMain = clGuideMain;
        this.cvStep1 = cvStep1;
        this.cvStep2 = cvStep2;
        this.cvStep3 = cvStep3;
        this.ivStepStr1 = ivStepStr1;
        this.ivStepStr2 = ivStepStr2;
        this.ivStepStr3 = ivStepStr3;
        this.svgaStep1 = svgaStep1;
        this.svgaStep2 = svgaStep2;
        this.svgaStep3 = svgaStep3;
        this.toolbar = toolbar;
        this.tvStartCreate = tvStartCreate;
        this.tvStepStr1 = tvStepStr1;
        this.tvStepStr2 = tvStepStr2;
        this.tvStepStr3 = tvStepStr3;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the photo guide layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as parent and false for attach, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, null, false, component);
    }

    public static ActivityPaintPhotoGuideBinding bind(@NonNull View view) {
        // Binds an already inflated photo guide view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintPhotoGuideBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the photo guide layout id and casts the result to
        // this type.
        return (ActivityPaintPhotoGuideBinding)bind(component, view, R.layout.activity_paint_photo_guide);
    }
}
