/*
 * Exposes the single assistant list RecyclerView as a final field and inflates the assistant list
 * layout using the library's default binding component.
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

public abstract class FragmentAssistantListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAssistant;

  /**
   * Takes only the list view besides what the superclass needs, since the subclass table maps just
   * one id.
   */
  protected FragmentAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAssistant = rvAssistant;
  }

  @NonNull
  public static FragmentAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the result is then unparented.
    return ViewDataBinding.<FragmentAssistantListBinding>inflateInternal(inflater, R.layout.fragment_assistant_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
