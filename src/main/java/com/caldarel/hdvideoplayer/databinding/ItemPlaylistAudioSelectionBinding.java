/*
 * Exposes the item_playlist_audio_selection layout as a binding with three views, icon, tvName and
 * tvVideos, and no variables. The views are handed to the constructor by a subclass that maps them
 * from the layout, and they stay fixed afterwards. inflate builds the tree from the layout, and
 * bind wraps a tree that was already inflated. The public overloads add the default binding
 * component and forward to the deprecated overloads. Those pass the layout id to the base helpers,
 * which return the concrete binding for that id.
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
 * Data binding for item_playlist_audio_selection. It declares no variables, so it only exposes views.
 */
public abstract class ItemPlaylistAudioSelectionBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read and change these views directly, while the field itself
   * cannot be reassigned.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideos;

  /**
   * The view arguments come from the subclass's mapping of the layout, and the local field count
   * tells the base class how many observable fields to watch.
   */
  public ItemPlaylistAudioSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvName, TextView tvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
    this.tvVideos = tvVideos;
  }

  @NonNull
  public static ItemPlaylistAudioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistAudioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to the given root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistAudioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemPlaylistAudioSelectionBinding>inflateInternal(inflater, R.layout.item_playlist_audio_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistAudioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistAudioSelectionBinding>inflateInternal(inflater, R.layout.item_playlist_audio_selection, root, attachToRoot, component);
  }

  public static ItemPlaylistAudioSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistAudioSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the binding class is picked from the layout id passed
    // alongside the view.
    return (ItemPlaylistAudioSelectionBinding)bind(component, view, R.layout.item_playlist_audio_selection);
  }
}
