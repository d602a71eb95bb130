/*
 * Exposes the RecyclerView of the fragment_paint_photo_template_list layout as a typed field. It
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

public abstract class FragmentPaintPhotoTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotoTemplate;

  protected FragmentPaintPhotoTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotoTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once, so the reference is fixed for the binding's whole
    // life.
    this.rvPhotoTemplate = rvPhotoTemplate;
  }

  @NonNull
  public static FragmentPaintPhotoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<FragmentPaintPhotoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_paint_photo_template_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
