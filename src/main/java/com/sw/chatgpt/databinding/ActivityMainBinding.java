/*
 * Gives typed access to the activity_main layout: a ViewPager2 and a TabLayout. inflate asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the concrete binding, which
 * passes both views to the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor, so a binding stays tied to one
   * inflated tree.
   */
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
