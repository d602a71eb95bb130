/*
 * Exposes the views of the activity_create_record layout as typed fields. inflate hands the layout
 * id to ViewDataBinding.inflateInternal, which builds the concrete subclass and passes the views
 * it found into the protected constructor.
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

public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; this is the list view whose id is
   * rv_create_record.
   */
  @NonNull
  public final RecyclerView rvCreateRecord;

  protected ActivityCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreateRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateRecord = rvCreateRecord;
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCreateRecordBinding>inflateInternal(inflater, R.layout.activity_create_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
