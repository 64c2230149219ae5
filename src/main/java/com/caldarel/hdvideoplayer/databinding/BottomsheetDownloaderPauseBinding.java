/*
 * Exposes the pause, cancel, share and delete controls of bottomsheet_downloader_pause as typed
 * fields. Every inflate and bind overload ends in ViewDataBinding, passing this layout's id and,
 * unless one is given, the default binding component; the binding they build fills the fields
 * through the constructor.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for bottomsheet_downloader_pause. It declares no variables, so it only exposes views.
 */
public abstract class BottomsheetDownloaderPauseBinding extends ViewDataBinding {
  /**
   * The four controls named as buttons are LinearLayout containers, not Button widgets.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnPause;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tvPause;

  /**
   * Fields are assigned in parameter order, alphabetical by field name, which the subclass must
   * follow when passing views.
   */
  public BottomsheetDownloaderPauseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnCancel, LinearLayout btnPause, LinearLayout deleteButton, ImageView ivPause, LinearLayout shareButton, ImageView shareIcon, TextView shareText, TextView tvPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPause = btnPause;
    this.deleteButton = deleteButton;
    this.ivPause = ivPause;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.tvPause = tvPause;
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static BottomsheetDownloaderPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component on, so this and the deprecated overload give the same binding.
   */
  @NonNull
  public static BottomsheetDownloaderPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloaderPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the root is inflated detached.
    return ViewDataBinding.<BottomsheetDownloaderPauseBinding>inflateInternal(inflater, R.layout.bottomsheet_downloader_pause, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDownloaderPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<BottomsheetDownloaderPauseBinding>inflateInternal(inflater, R.layout.bottomsheet_downloader_pause, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static BottomsheetDownloaderPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDownloaderPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type because the layout id passed is bottomsheet_downloader_pause.
    return (BottomsheetDownloaderPauseBinding)bind(component, view, R.layout.bottomsheet_downloader_pause);
  }
}
