/*
 * Gives typed access to the include_toolbar_manage layout, exposing the root Toolbar and its title
 * TextView. The layout is reached only by binding an already-inflated view, with either the
 * default component or a supplied one, because no inflate method is offered.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarManageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the Toolbar and title that the subclass took from slots 0 and 1.
   */
  protected IncludeToolbarManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Binds an existing root of include_toolbar_manage using the default binding component.
   */
  @NonNull
  public static IncludeToolbarManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component as an untyped Object to the static ViewDataBinding.bind,
   * together with this layout id, and casts the result to this type.
   */
  @Deprecated
  public static IncludeToolbarManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarManageBinding)bind(component, view, R.layout.include_toolbar_manage);
  }
}
