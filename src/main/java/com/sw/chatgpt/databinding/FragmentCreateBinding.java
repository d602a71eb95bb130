/*
 * Holds final references to the create screen's views: three images, a top view, two lists, three
 * text views and a pager. It also inflates the create fragment layout through the library's
 * default binding component. The subclass supplies each view, already cast, in the constructor's
 * parameter order.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.sw.chatgpt.R;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateAiAlbum;

  @NonNull
  public final ImageView ivCreateAiPaint;

  @NonNull
  public final ImageView ivCreateAiVideo;

  /**
   * Typed as a plain View rather than an ImageView, so image methods need a cast.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final RecyclerView rvCreateList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCreateMore;

  @NonNull
  public final TextView tvCreateMy;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPagerCreate;

  /**
   * All ten views are stored unchanged; the superclass call must come first, so no field is set
   * before the base binding exists.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreateAiAlbum,
      ImageView ivCreateAiPaint,
      ImageView ivCreateAiVideo,
      View ivTop,
      RecyclerView rvCreateList,
      RecyclerView rvTab,
      TextView tvCreateMore,
      TextView tvCreateMy,
      TextView tvSearch,
      ViewPager2 viewPagerCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateAiAlbum = ivCreateAiAlbum;
    this.ivCreateAiPaint = ivCreateAiPaint;
    this.ivCreateAiVideo = ivCreateAiVideo;
    this.ivTop = ivTop;
    this.rvCreateList = rvCreateList;
    this.rvTab = rvTab;
    this.tvCreateMore = tvCreateMore;
    this.tvCreateMy = tvCreateMy;
    this.tvSearch = tvSearch;
    this.viewPagerCreate = viewPagerCreate;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
