/*
 * Declares the public view fields of the activity_setting_fragment layout, twenty-three in all: a
 * ConstraintLayout, four ImageViews, a plain View, a SwitchCompat and sixteen TextViews. The
 * constructor only stores the views a subclass passes in. inflate builds the tree from the layout
 * with the default binding component and returns its binding; no bind method is offered here.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivitySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBinding;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGetFreeTime;

  /**
   * Declared as a plain View, unlike the ImageView fields around it, so ImageView methods would
   * need a cast.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final ImageView ivVipSymbol;

  /**
   * Held as a SwitchCompat, so its checked state can be read or set through this field.
   */
  @NonNull
  public final SwitchCompat switchFeedbackFloat;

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
  public final TextView tvFunctionMore;

  @NonNull
  public final TextView tvGoSubscription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipStatusSuper;

  @NonNull
  public final TextView tvVipStatusTime;

  @NonNull
  public final TextView tvVipStatusTimeSuper;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * Parameters follow the field names in alphabetical order. With sixteen TextViews sharing one
   * type, type checking cannot catch two that are swapped, so a subclass must pass each view in
   * its exact position.
   */
  protected ActivitySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBinding,
      ImageView ivAvatar,
      ImageView ivGetFreeTime,
      View ivTop,
      ImageView ivVipState,
      ImageView ivVipSymbol,
      SwitchCompat switchFeedbackFloat,
      TextView tvAnswerFeedback,
      TextView tvBinding,
      TextView tvCollectionList,
      TextView tvCustomerServer,
      TextView tvFunctionFeedback,
      TextView tvFunctionMore,
      TextView tvGoSubscription,
      TextView tvId,
      TextView tvLogout,
      TextView tvMyPortrait,
      TextView tvNickname,
      TextView tvVipStatus,
      TextView tvVipStatusSuper,
      TextView tvVipStatusTime,
      TextView tvVipStatusTimeSuper,
      TextView tvWebAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.ivAvatar = ivAvatar;
    this.ivGetFreeTime = ivGetFreeTime;
    this.ivTop = ivTop;
    this.ivVipState = ivVipState;
    this.ivVipSymbol = ivVipSymbol;
    this.switchFeedbackFloat = switchFeedbackFloat;
    this.tvAnswerFeedback = tvAnswerFeedback;
    this.tvBinding = tvBinding;
    this.tvCollectionList = tvCollectionList;
    this.tvCustomerServer = tvCustomerServer;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvFunctionMore = tvFunctionMore;
    this.tvGoSubscription = tvGoSubscription;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvMyPortrait = tvMyPortrait;
    this.tvNickname = tvNickname;
    this.tvVipStatus = tvVipStatus;
    this.tvVipStatusSuper = tvVipStatusSuper;
    this.tvVipStatusTime = tvVipStatusTime;
    this.tvVipStatusTimeSuper = tvVipStatusTimeSuper;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static ActivitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivitySettingFragmentBinding>inflateInternal(inflater, R.layout.activity_setting_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
