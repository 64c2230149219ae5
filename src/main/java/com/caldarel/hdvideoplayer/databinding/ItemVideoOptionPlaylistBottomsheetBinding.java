/*
 * Turns the item_video_option_playlist_bottomsheet layout into a binding that exposes its option
 * icon and label. The short overloads supply DataBindingUtil's default component and forward to
 * the component-taking ones. Those pass the layout id to ViewDataBinding, which builds the
 * concrete binding. The concrete binding then calls this constructor with the two views it found.
 * Callers set the icon and text through the public final fields once inflate or bind returns.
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
 * Data binding for item_video_option_playlist_bottomsheet. It declares no variables, so it only exposes views.
 */
public abstract class ItemVideoOptionPlaylistBottomsheetBinding extends ViewDataBinding {
  /**
   * Non-null once construction completes; the concrete binding passes the view found by id.
   */
  @NonNull
  public final ImageView ivVideoOption;

  @NonNull
  public final TextView tvVideoOption;

  /**
   * Subclasses pass the views found while mapping the layout; they are stored once and never
   * replaced.
   */
  public ItemVideoOptionPlaylistBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoOption, TextView tvVideoOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoOption = ivVideoOption;
    this.tvVideoOption = tvVideoOption;
  }

  @NonNull
  public static ItemVideoOptionPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoOptionPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoOptionPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to add.
    return ViewDataBinding.<ItemVideoOptionPlaylistBottomsheetBinding>inflateInternal(inflater, R.layout.item_video_option_playlist_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoOptionPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root during inflation.
    return ViewDataBinding.<ItemVideoOptionPlaylistBottomsheetBinding>inflateInternal(inflater, R.layout.item_video_option_playlist_bottomsheet, root, attachToRoot, component);
  }

  public static ItemVideoOptionPlaylistBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOptionPlaylistBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and narrows it to this
    // type, giving access to both view fields.
    return (ItemVideoOptionPlaylistBottomsheetBinding)bind(component, view, R.layout.item_video_option_playlist_bottomsheet);
  }
}
