/*
 * Holds final references to the four views of the tool chat layout and offers inflate, which
 * builds that layout through the library's inflateInternal and returns the binding created for it.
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

public abstract class ActivityToolChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvToolChat;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToolSubName;

  /**
   * Each view is assigned once; the subclass passes them in this parameter order, already cast
   * from its bindings array.
   */
  protected ActivityToolChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      RecyclerView rvToolChat,
      TextView tvSend,
      TextView tvToolSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvToolChat = rvToolChat;
    this.tvSend = tvSend;
    this.tvToolSubName = tvToolSubName;
  }

  @NonNull
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil along with the layout id.
    return ViewDataBinding.<ActivityToolChatBinding>inflateInternal(inflater, R.layout.activity_tool_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
