/*
 * Exposes the four views of activity_create_detail: etCreateInput, rvCreateAnswer, tvCreatePrompt
 * and tvCreateStart. The layout has no included layout. The subclass passes each view once through
 * the constructor, and inflate creates that subclass for the layout with the default binding
 * component.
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

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCreateInput;

  @NonNull
  public final RecyclerView rvCreateAnswer;

  @NonNull
  public final TextView tvCreatePrompt;

  @NonNull
  public final TextView tvCreateStart;

  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCreateInput,
      RecyclerView rvCreateAnswer,
      TextView tvCreatePrompt,
      TextView tvCreateStart) {
    // The subclass passes 0 as _localFieldCount, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreateInput = etCreateInput;
    this.rvCreateAnswer = rvCreateAnswer;
    this.tvCreatePrompt = tvCreatePrompt;
    this.tvCreateStart = tvCreateStart;
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
