/*
 * Declares the data-binding contract for a private-music row: seven typed views, including two
 * ConstraintLayouts and a ShapeableImageView thumbnail, plus one bindable AudioEntity variable.
 * Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_private_music, and the overloads without a component supply DataBindingUtil's
 * default one. The concrete subclass for that layout must implement setProperty, while getProperty
 * here just returns mProperty, which stays null until something sets it.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.data.local.AudioEntity;

public abstract class ItemPrivateMusicBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final ImageView btnSongOptions;

  @NonNull
  public final ShapeableImageView ivSongThumbnail;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout songData;

  @NonNull
  public final TextView tvSongArtistName;

  @NonNull
  public final TextView tvSongTitle;

  @Bindable
  protected AudioEntity mProperty;

  public ItemPrivateMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, ImageView btnSongOptions, ShapeableImageView ivSongThumbnail,
      ConstraintLayout layout, ConstraintLayout songData, TextView tvSongArtistName,
      TextView tvSongTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.btnSongOptions = btnSongOptions;
    this.ivSongThumbnail = ivSongThumbnail;
    this.layout = layout;
    this.songData = songData;
    this.tvSongArtistName = tvSongArtistName;
    this.tvSongTitle = tvSongTitle;
  }

  public abstract void setProperty(@Nullable AudioEntity property);

  @Nullable
  public AudioEntity getProperty() {
    return mProperty;
  }

  @NonNull
  public static ItemPrivateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with false so the row gets the parent's layout params without
    // being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_private_music into root and returns the binding, typed to this
    // class by the type argument.
    return ViewDataBinding.<ItemPrivateMusicBinding>inflateInternal(inflater, R.layout.item_private_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrivateMusicBinding>inflateInternal(inflater, R.layout.item_private_music, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_private_music, whose binding the
    // inner bind looks up by that layout ID.
    return (ItemPrivateMusicBinding)bind(component, view, R.layout.item_private_music);
  }
}
