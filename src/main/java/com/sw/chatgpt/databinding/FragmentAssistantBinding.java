/*
 * Holds final references to the assistant screen's top view, tab list and page container, and
 * inflates the assistant fragment layout through the library's default binding component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.sw.chatgpt.R;

public abstract class FragmentAssistantBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 viewPagerAssistant;

  protected FragmentAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivTop,
      RecyclerView rvTab,
      ViewPager2 viewPagerAssistant) {
    // The superclass records the binding component, root and local field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.rvTab = rvTab;
    this.viewPagerAssistant = viewPagerAssistant;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_assistant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
