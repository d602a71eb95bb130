/*
 * Declares the typed handles for the tool main layout: a FrameLayout container and the binding of
 * the included transparent toolbar, both set once through the protected constructor. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_tool_main. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityToolMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding, not a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * Arguments are matched by position: flContainer first, toolbar second.
   */
  protected ActivityToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, IncludeToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, null, false, component);
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply; attachToRoot true also adds the views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_tool_main.
    return (ActivityToolMainBinding)bind(component, view, R.layout.activity_tool_main);
  }
}
