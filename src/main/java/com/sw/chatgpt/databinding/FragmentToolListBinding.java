/*
 * Gives typed access to the fragment_tool_list layout, whose only exposed view is the RecyclerView
 * held in rvTool. A subclass finds that view and passes it to the constructor, and inflate is the
 * way in for callers.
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
import com.sw.chatgpt.R;

public abstract class FragmentToolListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTool;

  /**
   * Stores the RecyclerView found by the subclass; _localFieldCount is what the subclass reports
   * as its observed field count.
   */
  protected FragmentToolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTool = rvTool;
  }

  /**
   * Inflates R.layout.fragment_tool_list with the default binding component. Root only supplies
   * layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolListBinding>inflateInternal(inflater, R.layout.fragment_tool_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
