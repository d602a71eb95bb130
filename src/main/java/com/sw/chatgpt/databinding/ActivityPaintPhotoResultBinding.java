/*
 * Exposes the views of the paint photo result layout as public fields and creates the binding from
 * R.layout.activity_paint_photo_result. The inflate and bind overloads that take no component
 * argument forward DataBindingUtil's default component to the deprecated ones that do. Those call
 * ViewDataBinding to inflate or bind the layout and cast the result to this type. The constructor
 * stores views that a subclass has already cast, so this class holds nothing beyond those
 * references and the factories.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShowFail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShowSvga;
    @NonNull
    public final androidx.cardview.widget.CardView cvPhotoBg;
    @NonNull
    public final android.widget.ImageView ivPaintFail;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvShowResult;
    @NonNull
    public final android.widget.RelativeLayout rlAgain;
    @NonNull
    public final android.widget.RelativeLayout rlSaveLocation;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaTop;
    /**
     * Unlike the other fields, this is a binding for an included layout, not a View; its views are
     * reached through it.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAgain;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvCreateTimeTitle;
    @NonNull
    public final android.widget.TextView tvPaintFail;
    @NonNull
    public final android.widget.TextView tvPaintResultProcess;
    @NonNull
    public final android.widget.TextView tvSaveLocation;
    @NonNull
    public final android.widget.TextView tvTemplate;
    @NonNull
    public final android.widget.TextView tvTemplateTitle;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTipTitle;

    /**
     * Parameters arrive in alphabetical order of field name, the order every caller must follow.
     * Swapping two same-typed arguments such as tvTip and tvTipTitle would still compile but would
     * wire the wrong views.
     */
    protected ActivityPaintPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.constraintlayout.widget.ConstraintLayout clShowFail
        , androidx.constraintlayout.widget.ConstraintLayout clShowSvga
        , androidx.cardview.widget.CardView cvPhotoBg
        , android.widget.ImageView ivPaintFail
        , android.widget.ImageView ivPhoto
        , androidx.core.widget.NestedScrollView nsvShowResult
        , android.widget.RelativeLayout rlAgain
        , android.widget.RelativeLayout rlSaveLocation
        , com.opensource.svgaplayer.SVGAImageView svgaTop
        , com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding toolbar
        , android.widget.TextView tvAgain
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvCreateTimeTitle
        , android.widget.TextView tvPaintFail
        , android.widget.TextView tvPaintResultProcess
        , android.widget.TextView tvSaveLocation
        , android.widget.TextView tvTemplate
        , android.widget.TextView tvTemplateTitle
        , android.widget.TextView tvTip
        , android.widget.TextView tvTipTitle
    ) {
        // _localFieldCount, the number of observable fields the subclass tracks, goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clInfo = clInfo;
        this.clShowFail = clShowFail;
        this.clShowSvga = clShowSvga;
        this.cvPhotoBg = cvPhotoBg;
        this.ivPaintFail = ivPaintFail;
        this.ivPhoto = ivPhoto;
        this.nsvShowResult = nsvShowResult;
        this.rlAgain = rlAgain;
        this.rlSaveLocation = rlSaveLocation;
        this.svgaTop = svgaTop;
        this.toolbar = toolbar;
        this.tvAgain = tvAgain;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeTitle = tvCreateTimeTitle;
        this.tvPaintFail = tvPaintFail;
        this.tvPaintResultProcess = tvPaintResultProcess;
        this.tvSaveLocation = tvSaveLocation;
        this.tvTemplate = tvTemplate;
        this.tvTemplateTitle = tvTemplateTitle;
        this.tvTip = tvTip;
        this.tvTipTitle = tvTipTitle;
    }
    public static ActivityPaintPhotoResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates into root, attaching only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_paint_photo_result through the given
        // component, and the result is cast to this binding type.
        return (ActivityPaintPhotoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaintPhotoResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false for attaching, so the tree comes back detached for the
        // caller to place.
        return (ActivityPaintPhotoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paint_photo_result, null, false, bindingComponent);
    }
    public static ActivityPaintPhotoResultBinding bind(View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaintPhotoResultBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind ties the view to this layout id, and the result is cast back to
        // this type.
        return (ActivityPaintPhotoResultBinding)bind(bindingComponent, view, R.layout.activity_paint_photo_result);
    }
}
