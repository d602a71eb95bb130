/*
 * Exposes the RecyclerView of the fragment_my_paint_photo_record layout as a typed field. It
 * inflates that layout into a binding through ViewDataBinding.inflateInternal with the default
 * binding component, and the concrete subclass supplies the view.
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

public abstract class FragmentMyPaintPhotoRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotoRecord;

  protected FragmentMyPaintPhotoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once, so it refers to the same view for the binding's
    // lifetime.
    this.rvPhotoRecord = rvPhotoRecord;
  }

  @NonNull
  public static FragmentMyPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentMyPaintPhotoRecordBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
