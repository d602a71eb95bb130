/*
 * Gives typed access to the activity_my_portrait layout: an address text input, two lists, the
 * included toolbar as a nested binding, and a save text view. inflate asks
 * ViewDataBinding.inflateInternal to build the concrete binding with the default component, and
 * that binding passes these views into the protected constructor in the declared order.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityMyPortraitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  /**
   * Two separate lists share this layout. Each needs its own adapter and layout manager, set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvMyPortrait;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvSave;

  protected ActivityMyPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      RecyclerView rvMyPortrait,
      RecyclerView rvSound,
      IncludeToolbarBinding toolbar,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.rvMyPortrait = rvMyPortrait;
    this.rvSound = rvSound;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyPortraitBinding>inflateInternal(inflater, R.layout.activity_my_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
