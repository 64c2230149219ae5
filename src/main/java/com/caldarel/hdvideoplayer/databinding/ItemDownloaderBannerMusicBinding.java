/*
 * Exposes the item_downloader_banner_music layout as a binding object that declares no variables,
 * so it offers only creation. inflate builds the view tree from the layout, and bind wraps a view
 * that was already inflated from it. The two public paths supply the default binding component and
 * delegate to the deprecated overloads. Those pass the layout id to the base class's inflate and
 * bind helpers and return the concrete binding for that id.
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
 * Data binding for item_downloader_banner_music. It declares no variables, so it only exposes views.
 */
public abstract class ItemDownloaderBannerMusicBinding extends ViewDataBinding {
  public ItemDownloaderBannerMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass the count of observable fields to watch; zero here, since the layout has
    // none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDownloaderBannerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloaderBannerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and it is added to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloaderBannerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloaderBannerMusicBinding>inflateInternal(inflater, R.layout.item_downloader_banner_music, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDownloaderBannerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above, with the layout id fixed to
    // item_downloader_banner_music.
    return ViewDataBinding.<ItemDownloaderBannerMusicBinding>inflateInternal(inflater, R.layout.item_downloader_banner_music, root, attachToRoot, component);
  }

  public static ItemDownloaderBannerMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloaderBannerMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view came from this layout, because the base bind picks the
    // binding class by layout id.
    return (ItemDownloaderBannerMusicBinding)bind(component, view, R.layout.item_downloader_banner_music);
  }
}
