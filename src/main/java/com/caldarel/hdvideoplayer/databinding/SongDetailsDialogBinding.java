/*
 * Exposes song_details_dialog as a binding with no view fields, only its root held by
 * ViewDataBinding. Each overload without a component adds DataBindingUtil's default component and
 * forwards to the one that takes it. That overload inflates or binds through ViewDataBinding using
 * the song_details_dialog id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for song_details_dialog. It declares no variables, so it only exposes views.
 */
public abstract class SongDetailsDialogBinding extends ViewDataBinding {
  /**
   * Receives 0 observed fields from the subclass.
   */
  public SongDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SongDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be given, and the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongDetailsDialogBinding>inflateInternal(inflater, R.layout.song_details_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SongDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongDetailsDialogBinding>inflateInternal(inflater, R.layout.song_details_dialog, root, attachToRoot, component);
  }

  public static SongDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of song_details_dialog. The layout id decides which binding is built, and the
    // cast checks it.
    return (SongDetailsDialogBinding)bind(component, view, R.layout.song_details_dialog);
  }
}
