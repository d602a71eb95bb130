/*
 * Abstract binding for the activity_paint_plaza_detail layout. It exposes the layout's views and
 * its included toolbar binding as public final fields that the subclass fills once. The static
 * factories either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated
 * overloads hand the given component straight to the framework calls.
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

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.image.ScaleImageView;

public abstract class ActivityPaintPlazaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAiCreate;

  @NonNull
  public final ScaleImageView ivPhoto;

  @NonNull
  public final CardView ivPhotoBg;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarComplaintBinding toolbar;

  @NonNull
  public final TextView tvDrawSame;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * The subclass must pass views in exactly this parameter order; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityPaintPlazaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ImageView ivAiCreate,
      ScaleImageView ivPhoto, CardView ivPhotoBg, IncludeToolbarComplaintBinding toolbar,
      TextView tvDrawSame, TextView tvPaintCopy, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivAiCreate = ivAiCreate;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.toolbar = toolbar;
    this.tvDrawSame = tvDrawSame;
    this.tvPaintCopy = tvPaintCopy;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which generated implementation inflateInternal creates, so it must stay
    // activity_paint_plaza_detail.
    return ViewDataBinding.<ActivityPaintPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_paint_plaza_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityPaintPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_paint_plaza_detail, null, false, component);
  }

  @NonNull
  public static ActivityPaintPlazaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintPlazaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_paint_plaza_detail layout.
    return (ActivityPaintPlazaDetailBinding)bind(component, view, R.layout.activity_paint_plaza_detail);
  }
}
