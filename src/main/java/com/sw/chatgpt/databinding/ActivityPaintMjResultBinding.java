/*
 * Declares the typed view holder for the Mj paint-result layout, with one final field for each
 * id'd view plus the included complaint toolbar binding. The static inflate and bind helpers route
 * through ViewDataBinding with R.layout.activity_paint_mj_result. Their calls go to an
 * implementation that fills these fields. Unlike the Dalle result screen, it has a RecyclerView,
 * rvList. Callers read views from these fields instead of calling findViewById.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

/**
 * Every field is final and marked NonNull. The constructor assigns each one once from its
 * argument, and the field order matches the constructor's parameter order.
 */
public abstract class ActivityPaintMjResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDrawUnShow;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final LinearLayout clProcess;
    @NonNull
    public final ConstraintLayout clShowFail;
    @NonNull
    public final ConstraintLayout clShowSvga;
    @NonNull
    public final CardView cvPhotoBg;
    @NonNull
    public final ImageView ivPaintContent11;
    @NonNull
    public final ImageView ivPaintFail;
    @NonNull
    public final ImageView ivPaintFailNew;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final SVGAImageView ivProcess;
    @NonNull
    public final NestedScrollView nsvShowResult;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * Appears in this layout but not in the Dalle result binding; it is placed between rlBottom
     * and svgaTop in the parameter list.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SVGAImageView svgaTop;
    /**
     * The nested binding of the included toolbar layout, not a View. Its own fields give access to
     * the toolbar's views.
     */
    @NonNull
    public final IncludeToolbarComplaintBinding toolbar;
    @NonNull
    public final TextView tvPaintCopy;
    @NonNull
    public final TextView tvPaintCopyNew;
    @NonNull
    public final TextView tvPaintFail;
    @NonNull
    public final TextView tvPaintResultProcess;
    @NonNull
    public final TextView tvProcess;
    @NonNull
    public final TextView tvSaveLocation;
    @NonNull
    public final TextView tvTipDesc;
    @NonNull
    public final TextView tvTipDescNew;
    @NonNull
    public final TextView tvTipTitle;
    @NonNull
    public final TextView tvTipTitleNew;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding, then stores
     * the 26 view arguments. A subclass must supply them in exactly this order, because same-typed
     * neighbours such as the TextViews would otherwise swap silently.
     */
    protected ActivityPaintMjResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo,
        LinearLayout clProcess, ConstraintLayout clShowFail, ConstraintLayout clShowSvga,
        CardView cvPhotoBg, ImageView ivPaintContent11, ImageView ivPaintFail,
        ImageView ivPaintFailNew, ImageView ivPhoto, SVGAImageView ivProcess,
        NestedScrollView nsvShowResult, RelativeLayout rlBottom, RecyclerView rvList,
        SVGAImageView svgaTop, IncludeToolbarComplaintBinding toolbar, TextView tvPaintCopy,
        TextView tvPaintCopyNew, TextView tvPaintFail, TextView tvPaintResultProcess,
        TextView tvProcess, TextView tvSaveLocation, TextView tvTipDesc, TextView tvTipDescNew,
        TextView tvTipTitle, TextView tvTipTitleNew) {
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
        this.rvList = rvList;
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
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.activity_paint_mj_result under root. It attaches the result only when
        // attachToRoot is true, and casts it to this type.
        return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the XML root are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, null, false, component);
    }

    public static ActivityPaintMjResultBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component. The view
        // is expected to be the root of the Mj result layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintMjResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the component, view and layout id to ViewDataBinding.bind and casts the returned
        // binding to this type.
        return (ActivityPaintMjResultBinding)bind(component, view, R.layout.activity_paint_mj_result);
    }
}
