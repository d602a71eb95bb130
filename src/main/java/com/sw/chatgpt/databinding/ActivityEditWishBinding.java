/*
 * Gives typed access to the activity_edit_wish layout: a wish text input and a submit text view.
 * Both are assigned through the protected constructor once inflate has
 * ViewDataBinding.inflateInternal build the concrete binding with the default component.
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
import com.sw.chatgpt.R;

public abstract class ActivityEditWishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWish;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityEditWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWish,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWish = etWish;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditWishBinding>inflateInternal(inflater, R.layout.activity_edit_wish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
