/*
 * Abstract binding type for the bookmark row: it holds the four views a row exposes and offers
 * static bind and inflate entry points. These pass R.layout.item_video_bookmark to the
 * data-binding base, which builds the concrete binding. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the overloads that take it explicitly.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public abstract class ItemVideoBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkDelete;

  @NonNull
  public final ImageView bookmarkRename;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvPosition;

  /**
   * Views arrive already found by the concrete subclass, and this constructor only stores them.
   * _localFieldCount tells the base how many observable fields to track.
   */
  public ItemVideoBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkDelete, ImageView bookmarkRename, TextView tvBookmark,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkDelete = bookmarkDelete;
    this.bookmarkRename = bookmarkRename;
    this.tvBookmark = tvBookmark;
    this.tvPosition = tvPosition;
  }

  public static ItemVideoBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base uses the layout id to decide which binding to build for view, and the result is
    // cast to this type.
    return (ItemVideoBookmarkBinding) bind(component, view, R.layout.item_video_bookmark);
  }

  @NonNull
  public static ItemVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ItemVideoBookmarkBinding) inflateInternal(inflater, R.layout.item_video_bookmark, null, false, component);
  }

  @NonNull
  public static ItemVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout params from it even when attachToRoot is false.
    return (ItemVideoBookmarkBinding) inflateInternal(inflater, R.layout.item_video_bookmark, root, attachToRoot, component);
  }
}
