/*
 * Gives typed access to the five views of the item_video_playlist_selection layout: two
 * ImageViews, two TextViews and a plain View. Callers either inflate the layout through one of the
 * static inflate overloads or wrap an already inflated root with bind. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the ones that take one.
 * Those call ViewDataBinding, which builds the binding for this layout id and fills the final view
 * fields through the constructor.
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

/**
 * Data binding for item_video_playlist_selection. It declares no variables, so it only exposes views.
 */
public abstract class ItemVideoPlaylistSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final View viewAdd;

  /**
   * Stores views the subclass has already found by id. Every field is final and marked NonNull, so
   * each is set once here and never reassigned.
   */
  public ItemVideoPlaylistSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView thumbnail, TextView tvName, TextView tvVideos, View viewAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.tvName = tvName;
    this.tvVideos = tvVideos;
    this.viewAdd = viewAdd;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemVideoPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false. When a parent is given, the inflater uses it
   * to build the root's layout params.
   */
  @NonNull
  public static ItemVideoPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlaylistSelectionBinding>inflateInternal(inflater, R.layout.item_video_playlist_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlaylistSelectionBinding>inflateInternal(inflater, R.layout.item_video_playlist_selection, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of inflating a new one.
   */
  public static ItemVideoPlaylistSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlaylistSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_video_playlist_selection, because the
    // lookup is keyed by that layout id.
    return (ItemVideoPlaylistSelectionBinding)bind(component, view, R.layout.item_video_playlist_selection);
  }
}
