/*
 * Exposes the RecyclerView of the fragment_my_paint_photo_model layout as a typed field. It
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

public abstract class FragmentMyPaintPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotoModel;

  protected FragmentMyPaintPhotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotoModel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once, so it keeps the same view for the binding's lifetime.
    this.rvPhotoModel = rvPhotoModel;
  }

  @NonNull
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view tree stays
    // detached.
    return ViewDataBinding.<FragmentMyPaintPhotoModelBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
