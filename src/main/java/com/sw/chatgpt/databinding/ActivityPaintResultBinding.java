/*
 * Abstract binding for the activity_paint_result layout, exposing the layout's views and its
 * included toolbar binding as public final fields. The fields are set once by the protected
 * constructor, which an implementation calls after mapping the inflated tree. The static factories
 * inflate the layout or wrap an existing root view. Calls without a component use
 * DataBindingUtil's default component, and the deprecated overloads pass the given component
 * through.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ActivityPaintResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawUnShow;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Typed as a LinearLayout, so code that changes its layout parameters must use LinearLayout's
   * and not ConstraintLayout's.
   */
  @NonNull
  public final LinearLayout clProcess;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoBg;

  @NonNull
  public final CardView cvPhotoImg;

  @NonNull
  public final ImageView ivPaintContent11;

  @NonNull
  public final ImageView ivPaintFail;

  @NonNull
  public final ImageView ivPaintFailNew;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoImg;

  /**
   * An SVGAImageView from the svgaplayer library, declared as its own type so callers can drive
   * its animation directly.
   */
  @NonNull
  public final SVGAImageView ivProcess;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Also an SVGAImageView, separate from ivProcess, so the two animations can be started and
   * stopped independently.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * The included toolbar is exposed as its binding, so its views are reached through it rather
   * than as fields here.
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
   * The 26 views must arrive in this exact order, because the implementation passes positional
   * casts from its slot array. Reordering parameters without updating it would assign wrong views
   * or fail a cast.
   */
  protected ActivityPaintResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo,
      LinearLayout clProcess, ConstraintLayout clShowFail, ConstraintLayout clShowSvga,
      CardView cvPhotoBg, CardView cvPhotoImg, ImageView ivPaintContent11, ImageView ivPaintFail,
      ImageView ivPaintFailNew, ImageView ivPhoto, ImageView ivPhotoImg, SVGAImageView ivProcess,
      NestedScrollView nsvShowResult, RelativeLayout rlBottom, SVGAImageView svgaTop,
      IncludeToolbarComplaintBinding toolbar, TextView tvPaintCopy, TextView tvPaintCopyNew,
      TextView tvPaintFail, TextView tvPaintResultProcess, TextView tvProcess,
      TextView tvSaveLocation, TextView tvTipDesc, TextView tvTipDescNew, TextView tvTipTitle,
      TextView tvTipTitleNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawUnShow = clDrawUnShow;
    this.clInfo = clInfo;
    this.clProcess = clProcess;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoBg = cvPhotoBg;
    this.cvPhotoImg = cvPhotoImg;
    this.ivPaintContent11 = ivPaintContent11;
    this.ivPaintFail = ivPaintFail;
    this.ivPaintFailNew = ivPaintFailNew;
    this.ivPhoto = ivPhoto;
    this.ivPhotoImg = ivPhotoImg;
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
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the flag decides whether root becomes the parent or only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.activity_paint_result to create the matching implementation class for this
    // layout.
    return ViewDataBinding.<ActivityPaintResultBinding>inflateInternal(inflater, R.layout.activity_paint_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPaintResultBinding>inflateInternal(inflater, R.layout.activity_paint_result, null, false, component);
  }

  @NonNull
  public static ActivityPaintResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_paint_result layout, and the result is
    // cast to this type.
    return (ActivityPaintResultBinding)bind(component, view, R.layout.activity_paint_result);
  }
}
