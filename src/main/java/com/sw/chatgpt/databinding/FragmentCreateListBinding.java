/*
 * Exposes the RecyclerView of the fragment_create_list layout as a typed field and inflates that
 * layout into a binding through ViewDataBinding.inflateInternal with the default binding
 * component. The concrete subclass finds the view and passes it to the constructor.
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

public abstract class FragmentCreateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateContent;

  protected FragmentCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once here, so it points to the same view for the binding's whole
    // life.
    this.rvCreateContent = rvCreateContent;
  }

  @NonNull
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view tree is
    // not added to it.
    return ViewDataBinding.<FragmentCreateListBinding>inflateInternal(inflater, R.layout.fragment_create_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
