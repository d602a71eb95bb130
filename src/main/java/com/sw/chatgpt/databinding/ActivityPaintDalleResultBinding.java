/*
 * Gives typed access to the activity_paint_dalle_result layout, which groups its views into
 * several containers along with image and text views, two SVGA animation views from the svgaplayer
 * library, a scroll view and an included complaint toolbar binding. There are two entry points:
 * inflate creates a new tree through ViewDataBinding.inflateInternal, while bind wraps a tree
 * already inflated from the same layout. Either way, the concrete binding passes every view into
 * the protected constructor, which stores each one in a final field.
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

public abstract class ActivityPaintDalleResultBinding extends ViewDataBinding {
    /**
     * Each field below is assigned exactly once in the constructor and keeps pointing at the same
     * view for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDrawUnShow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    /**
     * This is a LinearLayout, unlike the ConstraintLayout containers declared beside it, so
     * callers can treat it only as that type.
     */
    @NonNull
    public final android.widget.LinearLayout clProcess;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShowFail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShowSvga;

    @NonNull
    public final androidx.cardview.widget.CardView cvPhotoBg;

    @NonNull
    public final android.widget.ImageView ivPaintContent11;

    @NonNull
    public final android.widget.ImageView ivPaintFail;

    @NonNull
    public final android.widget.ImageView ivPaintFailNew;

    @NonNull
    public final android.widget.ImageView ivPhoto;

    /**
     * An SVGAImageView from the svgaplayer library, which plays SVGA animation files rather than
     * showing a static bitmap like the plain image views.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivProcess;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvShowResult;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaTop;

    /**
     * A binding for the included complaint toolbar, not a view. Reach the toolbar's own views
     * through its fields.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding toolbar;

    @NonNull
    public final android.widget.TextView tvPaintCopy;

    @NonNull
    public final android.widget.TextView tvPaintCopyNew;

    @NonNull
    public final android.widget.TextView tvPaintFail;

    @NonNull
    public final android.widget.TextView tvPaintResultProcess;

    @NonNull
    public final android.widget.TextView tvProcess;

    @NonNull
    public final android.widget.TextView tvSaveLocation;

    @NonNull
    public final android.widget.TextView tvTipDesc;

    @NonNull
    public final android.widget.TextView tvTipDescNew;

    @NonNull
    public final android.widget.TextView tvTipTitle;

    @NonNull
    public final android.widget.TextView tvTipTitleNew;

    /**
     * Takes the views in alphabetical field order after the three base arguments. Every argument
     * is passed by position, so the concrete binding must supply them in exactly this order.
     */
    protected ActivityPaintDalleResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDrawUnShow, androidx.constraintlayout.widget.ConstraintLayout clInfo, android.widget.LinearLayout clProcess, androidx.constraintlayout.widget.ConstraintLayout clShowFail, androidx.constraintlayout.widget.ConstraintLayout clShowSvga, androidx.cardview.widget.CardView cvPhotoBg, android.widget.ImageView ivPaintContent11, android.widget.ImageView ivPaintFail, android.widget.ImageView ivPaintFailNew, android.widget.ImageView ivPhoto, com.opensource.svgaplayer.SVGAImageView ivProcess, androidx.core.widget.NestedScrollView nsvShowResult, android.widget.RelativeLayout rlBottom, com.opensource.svgaplayer.SVGAImageView svgaTop, com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding toolbar, android.widget.TextView tvPaintCopy, android.widget.TextView tvPaintCopyNew, android.widget.TextView tvPaintFail, android.widget.TextView tvPaintResultProcess, android.widget.TextView tvProcess, android.widget.TextView tvSaveLocation, android.widget.TextView tvTipDesc, android.widget.TextView tvTipDescNew, android.widget.TextView tvTipTitle, android.widget.TextView tvTipTitleNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDrawUnShow = clDrawUnShow;
        this.clInfo = clInfo;
        this.clProcess = clProcess;
        this.clShowFail = clShowFail;
        this.clShowSvga = clShowSvga;
        this.cvPhotoBg = cvPhotoBg;
        this.ivPaintContent11 = ivPaintContent11;
        this.ivPaintFail = ivPaintFail;
        this.ivPaintFailNew = ivPaintFailNew;
        this.ivPhoto = ivPhoto;
        this.ivProcess = ivProcess;
        this.nsvShowResult = nsvShowResult;
        this.rlBottom = rlBottom;
        this.svgaTop = svgaTop;
        this.toolbar = toolbar;
        this.tvPaintCopy = tvPaintCopy;
        this.tvPaintCopyNew = tvPaintCopyNew;
        this.tvPaintFail = tvPaintFail;
        this.tvPaintResultProcess = tvPaintResultProcess;
        this.tvProcess = tvProcess;
        this.tvSaveLocation = tvSaveLocation;
        this.tvTipDesc = tvTipDesc;
        this.tvTipDescNew = tvTipDescNew;
        this.tvTipTitle = tvTipTitle;
        this.tvTipTitleNew = tvTipTitleNew;
    }

    @NonNull
    public static ActivityPaintDalleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaintDalleResultBinding>inflateInternal(inflater, R.layout.activity_paint_dalle_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view inflated from activity_paint_dalle_result, because the base bind uses
     * the layout id to choose the concrete binding class.
     */
    @NonNull
    public static ActivityPaintDalleResultBinding bind(@NonNull View view) {
        // The cast relies on that layout id mapping to a subclass of this type.
        return (ActivityPaintDalleResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_dalle_result);
    }
}
