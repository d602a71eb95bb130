/*
 * Exposes the views of activity_chat by field: three ConstraintLayouts, the root LinearLayout
 * clRoot, an EditText, three ImageViews, a RecyclerView, a NestedScrollView and five TextViews,
 * plus the included toolbar's binding. The concrete subclass passes every view in once through the
 * constructor, and inflate creates that subclass for the layout.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChatEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChatMarquee;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMultipleSelect;

  /**
   * clRoot is the layout's root view; the subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout clRoot;

  @NonNull
  public final android.widget.EditText etChatInfo;

  @NonNull
  public final android.widget.ImageView ivChatEditChange;

  @NonNull
  public final android.widget.ImageView ivChatScan;

  @NonNull
  public final android.widget.ImageView ivChatSend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatMain;

  @NonNull
  public final androidx.core.widget.NestedScrollView svMain;

  /**
   * A binding, not a view: the toolbar's views are reached through its own fields, and its
   * bindings run when this binding's do.
   */
  @NonNull
  public final com.sw.chatgpt.databinding.IncludeToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvChatSpeech;

  @NonNull
  public final android.widget.TextView tvFreeCount;

  @NonNull
  public final android.widget.TextView tvMarquee;

  @NonNull
  public final android.widget.TextView tvMultipleSelectCancel;

  @NonNull
  public final android.widget.TextView tvMultipleSelectConfirm;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clChatEdit,
      androidx.constraintlayout.widget.ConstraintLayout clChatMarquee,
      androidx.constraintlayout.widget.ConstraintLayout clMultipleSelect,
      android.widget.LinearLayout clRoot,
      android.widget.EditText etChatInfo,
      android.widget.ImageView ivChatEditChange,
      android.widget.ImageView ivChatScan,
      android.widget.ImageView ivChatSend,
      androidx.recyclerview.widget.RecyclerView rvChatMain,
      androidx.core.widget.NestedScrollView svMain,
      com.sw.chatgpt.databinding.IncludeToolbarBinding toolbar,
      android.widget.TextView tvChatSpeech,
      android.widget.TextView tvFreeCount,
      android.widget.TextView tvMarquee,
      android.widget.TextView tvMultipleSelectCancel,
      android.widget.TextView tvMultipleSelectConfirm) {
    // _localFieldCount counts observed children; the subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is set once; the fields are final and declared non-null, so the subclass must pass
    // every one in this parameter order.
    this.clChatEdit = clChatEdit;
    this.clChatMarquee = clChatMarquee;
    this.clMultipleSelect = clMultipleSelect;
    this.clRoot = clRoot;
    this.etChatInfo = etChatInfo;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatScan = ivChatScan;
    this.ivChatSend = ivChatSend;
    this.rvChatMain = rvChatMain;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvChatSpeech = tvChatSpeech;
    this.tvFreeCount = tvFreeCount;
    this.tvMarquee = tvMarquee;
    this.tvMultipleSelectCancel = tvMultipleSelectCancel;
    this.tvMultipleSelectConfirm = tvMultipleSelectConfirm;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the concrete binding for activity_chat through the default binding component; with
    // attachToRoot false, the new view is returned unattached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
