/*
 * Gives typed access to the activity_customer_server_info layout: a nested binding for the
 * included toolbar layout and the contact text view. Both are filled in through the protected
 * constructor when inflate delegates to ViewDataBinding.inflateInternal.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityCustomerServerInfoBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a plain view. The subclass forwards
   * invalidation, the lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactServer;

  protected ActivityCustomerServerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      TextView tvContactServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContactServer = tvContactServer;
  }

  @NonNull
  public static ActivityCustomerServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCustomerServerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_server_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
