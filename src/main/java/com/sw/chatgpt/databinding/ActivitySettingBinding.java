/*
 * Declares the public fields of the settings layout, an included toolbar binding and two
 * TextViews, and a factory that inflates activity_setting with the default binding component. Only
 * inflate is offered; the constructor stores what a subclass passes in.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvClearAll;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      TextView tvCheckVersion,
      TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCheckVersion = tvCheckVersion;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic argument sets the type of the binding that inflateInternal returns.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
