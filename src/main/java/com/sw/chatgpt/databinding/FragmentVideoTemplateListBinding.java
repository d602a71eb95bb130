/*
 * Gives typed access to the fragment_video_template_list layout, exposing its RecyclerView as
 * rvVideoTemplate. The concrete subclass does the view lookup, while callers go through the static
 * inflate.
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

public abstract class FragmentVideoTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideoTemplate;

  /**
   * Keeps the RecyclerView that the subclass found through its bindings array.
   */
  protected FragmentVideoTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideoTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoTemplate = rvVideoTemplate;
  }

  /**
   * Inflates R.layout.fragment_video_template_list using the default component. Root gives layout
   * params, and the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_video_template_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
