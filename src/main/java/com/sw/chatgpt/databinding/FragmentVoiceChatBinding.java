/*
 * Holds the ten views of a voice-chat layout: a portrait image and name, a call-limit label, two
 * RecyclerViews, and the question, answer, collect, hold-to-talk and scene texts. It holds
 * references only. The subclass locates the views and hands them to the constructor in
 * alphabetical field order, not in layout order.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final RecyclerView rvSceneType;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallLimit;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHoldTalk;

  @NonNull
  public final TextView tvPortraitName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvScene;

  /**
   * Assigns each argument to the field of the same name. The view each field gets depends entirely
   * on which bindings index the subclass passes in that position.
   */
  protected FragmentVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, RecyclerView rvScene, RecyclerView rvSceneType, TextView tvAnswer,
      TextView tvCallLimit, TextView tvCollect, TextView tvHoldTalk, TextView tvPortraitName,
      TextView tvQuestion, TextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.rvScene = rvScene;
    this.rvSceneType = rvSceneType;
    this.tvAnswer = tvAnswer;
    this.tvCallLimit = tvCallLimit;
    this.tvCollect = tvCollect;
    this.tvHoldTalk = tvHoldTalk;
    this.tvPortraitName = tvPortraitName;
    this.tvQuestion = tvQuestion;
    this.tvScene = tvScene;
  }
}
