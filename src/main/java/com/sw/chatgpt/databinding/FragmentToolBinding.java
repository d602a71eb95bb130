/*
 * Exposes a RecyclerView and a ViewPager2 from the fragment_tool layout as typed fields. It
 * inflates that layout into a binding through ViewDataBinding.inflateInternal with the default
 * binding component, and the concrete subclass supplies both views in the order of the
 * constructor's parameters.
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

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvToolTab;

  @NonNull
  public final ViewPager2 viewPagerTool;

  /**
   * The order is rvToolTab then viewPagerTool, and the subclass passes slots 1 and 2 to match.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvToolTab,
      ViewPager2 viewPagerTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvToolTab = rvToolTab;
    this.viewPagerTool = viewPagerTool;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
