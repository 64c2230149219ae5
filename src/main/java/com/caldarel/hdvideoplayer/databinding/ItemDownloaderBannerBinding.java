/*
 * Exposes the item_downloader_banner layout as a binding object that declares no variables. It is
 * created either by inflating the layout or by attaching to a view that was already inflated. The
 * public inflate and bind overloads fill in the default binding component and pass through to the
 * deprecated overloads. Those hand the layout id to the shared inflate and bind paths of
 * ViewDataBinding, and the result is typed back to this class.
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
 * Data binding for item_downloader_banner. It declares no variables, so it only exposes views.
 */
public abstract class ItemDownloaderBannerBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding watches; the subclass
   * passes zero.
   */
  public ItemDownloaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDownloaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates with a null root and does not attach, so the view
    // gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks which layout to inflate; the concrete binding that comes back is chosen
    // from that id.
    return ViewDataBinding.<ItemDownloaderBannerBinding>inflateInternal(inflater, R.layout.item_downloader_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDownloaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloaderBannerBinding>inflateInternal(inflater, R.layout.item_downloader_banner, root, attachToRoot, component);
  }

  public static ItemDownloaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so this cast narrows it to
    // this type.
    return (ItemDownloaderBannerBinding)bind(component, view, R.layout.item_downloader_banner);
  }
}
