/*
 * Declares the typed view handles for the subscription screen layout and the static entry points
 * that create them. Every view with an id becomes a public final field, set once by the protected
 * constructor that a concrete subclass calls with views it has already located. The toolbar field
 * is a nested binding for an included layout rather than a view. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_subscription. Callers therefore get the same binding type whether they inflate
 * fresh views or attach to an existing view tree.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.marquee.MyMarqueeView;

/**
 * Abstract, so a binding exists only as an instance of a subclass, reached through the static
 * factories at the bottom of the class.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivSubscriptionUserIcon;

  @NonNull
  public final ImageView ivUserInfoBg;

  /**
   * Typed as TextView despite the iv prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivVipRightTitle;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llSubscriptionUnlockVip;

  @NonNull
  public final MyMarqueeView marquee;

  /**
   * One of two NestedScrollView fields, the other being svSubscriptionMain, so check the id before
   * choosing which one to scroll or listen to.
   */
  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final RecyclerView rvSubscriptionComment;

  @NonNull
  public final RecyclerView rvSubscriptionVipType;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final NestedScrollView svSubscriptionMain;

  /**
   * A binding object, not a view: the toolbar's own views are reached through its fields, and it
   * keeps its own pending bindings apart from this class.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFunctionAlert;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPriceNowBtn;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSubscriptionAliPay;

  @NonNull
  public final TextView tvSubscriptionEvaluate;

  @NonNull
  public final TextView tvSubscriptionUnlockVip;

  @NonNull
  public final TextView tvSubscriptionUserName;

  @NonNull
  public final TextView tvSubscriptionUserOutTime;

  @NonNull
  public final TextView tvSubscriptionWarmAlert;

  @NonNull
  public final TextView tvSubscriptionWarmAlertContent;

  @NonNull
  public final TextView tvSubscriptionWxPay;

  @NonNull
  public final TextView tvVipRule;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final View vTop;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   * Each view argument is stored unchanged into the field of the same name. Matching is by
   * position, and many parameters share the TextView type, so a subclass that swaps two arguments
   * compiles but binds views to the wrong fields.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, ConstraintLayout clBottom, ConstraintLayout clMain,
      ConstraintLayout clNoPay, ConstraintLayout clPay, ConstraintLayout clPrice,
      ConstraintLayout clUserInfo, ImageView ivSubscriptionUserIcon, ImageView ivUserInfoBg,
      TextView ivVipRightTitle, LinearLayout llAgree, LinearLayout llSubscriptionUnlockVip,
      MyMarqueeView marquee, NestedScrollView nsvVip, RecyclerView rvSubscriptionComment,
      RecyclerView rvSubscriptionVipType, RecyclerView rvVipRight,
      NestedScrollView svSubscriptionMain, IncludeToolbarTransparentBinding toolbar,
      TextView tvBottom, TextView tvFunctionAlert, TextView tvNoPay, TextView tvPriceNow,
      TextView tvPriceNowBtn, TextView tvPriceOld, TextView tvSubscriptionAliPay,
      TextView tvSubscriptionEvaluate, TextView tvSubscriptionUnlockVip,
      TextView tvSubscriptionUserName, TextView tvSubscriptionUserOutTime,
      TextView tvSubscriptionWarmAlert, TextView tvSubscriptionWarmAlertContent,
      TextView tvSubscriptionWxPay, TextView tvVipRule, TextView tvVipTip, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clNoPay = clNoPay;
    this.clPay = clPay;
    this.clPrice = clPrice;
    this.clUserInfo = clUserInfo;
    this.ivSubscriptionUserIcon = ivSubscriptionUserIcon;
    this.ivUserInfoBg = ivUserInfoBg;
    this.ivVipRightTitle = ivVipRightTitle;
    this.llAgree = llAgree;
    this.llSubscriptionUnlockVip = llSubscriptionUnlockVip;
    this.marquee = marquee;
    this.nsvVip = nsvVip;
    this.rvSubscriptionComment = rvSubscriptionComment;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.rvVipRight = rvVipRight;
    this.svSubscriptionMain = svSubscriptionMain;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvFunctionAlert = tvFunctionAlert;
    this.tvNoPay = tvNoPay;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceNowBtn = tvPriceNowBtn;
    this.tvPriceOld = tvPriceOld;
    this.tvSubscriptionAliPay = tvSubscriptionAliPay;
    this.tvSubscriptionEvaluate = tvSubscriptionEvaluate;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionUserName = tvSubscriptionUserName;
    this.tvSubscriptionUserOutTime = tvSubscriptionUserOutTime;
    this.tvSubscriptionWarmAlert = tvSubscriptionWarmAlert;
    this.tvSubscriptionWarmAlertContent = tvSubscriptionWarmAlertContent;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
    this.tvVipRule = tvVipRule;
    this.tvVipTip = tvVipTip;
    this.vTop = vTop;
  }

  /**
   * Fills in the default component from DataBindingUtil, then inflates with no parent, so the
   * returned views are not attached anywhere yet.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater neither applies parent layout
    // params nor adds the views. The caller must place binding.getRoot() on screen itself.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets its layout params apply to the root view; attachToRoot true also
    // adds the new views to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields an
    // ActivitySubscriptionBinding for activity_subscription.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one; uses the
   * default component.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast assumes the view really came from
    // R.layout.activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
