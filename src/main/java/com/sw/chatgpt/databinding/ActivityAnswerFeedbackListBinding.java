/*
 * Exposes the views of activity_answer_feedback_list: the RecyclerView and the included toolbar's
 * own binding. The concrete subclass passes them in once through the constructor, and inflate
 * builds that subclass for the layout with the default binding component.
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

public abstract class ActivityAnswerFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswerFeedback;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  protected ActivityAnswerFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnswerFeedback,
      IncludeToolbarBinding toolbar) {
    // _localFieldCount is the number of observed children; the subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswerFeedback = rvAnswerFeedback;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAnswerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAnswerFeedbackListBinding>inflateInternal(inflater, R.layout.activity_answer_feedback_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
