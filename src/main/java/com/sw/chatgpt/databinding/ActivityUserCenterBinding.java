/*
 * Declares the typed handles for the user center layout: ConstraintLayout, ImageView and TextView
 * fields plus the binding of the included transparent toolbar. Each is assigned once by the
 * protected constructor, which a concrete subclass calls with views it has already located.
 * Callers obtain instances through the static overloads. The inflate variants end in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_center, and the bind variants wrap
 * an existing view tree through ViewDataBinding.bind. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Abstract, so a binding exists only as an instance of a subclass returned from the factories
 * below.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBinding;

  @NonNull
  public final ConstraintLayout clVipStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteCash;

  @NonNull
  public final ImageView ivVipSymbol;

  /**
   * A nested binding, not a view; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAnswerFeedback;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCollectionList;

  @NonNull
  public final TextView tvCustomerServer;

  @NonNull
  public final TextView tvFunctionFeedback;

  @NonNull
  public final TextView tvGoSubscription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvMyPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipStatusTime;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * Each argument is stored in the field of the same name. Parameters are matched by position, and
   * fourteen of them share the TextView type, so a subclass that swaps two compiles but binds the
   * wrong views.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBinding, ConstraintLayout clVipStatus, ImageView ivAvatar,
      ImageView ivInviteCash, ImageView ivVipSymbol, IncludeToolbarTransparentBinding toolbar,
      TextView tvAnswerFeedback, TextView tvBinding, TextView tvCollectionList,
      TextView tvCustomerServer, TextView tvFunctionFeedback, TextView tvGoSubscription,
      TextView tvId, TextView tvInvitePeople, TextView tvLogout, TextView tvMoreSetting,
      TextView tvMyPortrait, TextView tvNickname, TextView tvVipStatus, TextView tvVipStatusTime,
      TextView tvWebAlert) {
    // _localFieldCount sets how many observable slots the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.clVipStatus = clVipStatus;
    this.ivAvatar = ivAvatar;
    this.ivInviteCash = ivInviteCash;
    this.ivVipSymbol = ivVipSymbol;
    this.toolbar = toolbar;
    this.tvAnswerFeedback = tvAnswerFeedback;
    this.tvBinding = tvBinding;
    this.tvCollectionList = tvCollectionList;
    this.tvCustomerServer = tvCustomerServer;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvGoSubscription = tvGoSubscription;
    this.tvId = tvId;
    this.tvInvitePeople = tvInvitePeople;
    this.tvLogout = tvLogout;
    this.tvMoreSetting = tvMoreSetting;
    this.tvMyPortrait = tvMyPortrait;
    this.tvNickname = tvNickname;
    this.tvVipStatus = tvVipStatus;
    this.tvVipStatusTime = tvVipStatusTime;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new views unattached; the caller places
    // getRoot() on screen.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply; attachToRoot true also adds the views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_user_center.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
