/*
 * Exposes the views of activity_collection_list: rvCollectionList and the included toolbar, which
 * is held as its own binding rather than a view. The subclass passes both once through the
 * constructor, and inflate creates that subclass for the layout using the default binding
 * component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollectionList;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  protected ActivityCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCollectionList,
      IncludeToolbarBinding toolbar) {
    // The subclass passes 1 as _localFieldCount, counting the toolbar as its one observed child.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollectionList = rvCollectionList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
