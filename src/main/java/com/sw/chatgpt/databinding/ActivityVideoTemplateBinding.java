/*
 * Exposes the tab strip and page container of the video template layout as final fields and
 * inflates that layout through the library's default binding component.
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

public abstract class ActivityVideoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views arrive already cast by the subclass, in this order: tab layout, then pager.
   */
  protected ActivityVideoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned without being added to root.
    return ViewDataBinding.<ActivityVideoTemplateBinding>inflateInternal(inflater, R.layout.activity_video_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
