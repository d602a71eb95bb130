/*
 * Declares the public view fields of the search layout: an EditText, two RecyclerViews and two
 * TextViews. The class offers a factory that inflates activity_search with the default binding
 * component. Only inflate is provided here, and the constructor just stores the views a subclass
 * passes in.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearchCreate;

  @NonNull
  public final RecyclerView rvSearchTool;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchEmpty;

  /**
   * The two RecyclerViews share a type, as do the two TextViews, so a subclass must keep this
   * parameter order for each view to land in the right field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvSearchCreate,
      RecyclerView rvSearchTool,
      TextView tvSearch,
      TextView tvSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvSearchCreate = rvSearchCreate;
    this.rvSearchTool = rvSearchTool;
    this.tvSearch = tvSearch;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
