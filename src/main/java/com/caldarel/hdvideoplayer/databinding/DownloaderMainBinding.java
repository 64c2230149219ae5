/*
 * Declares the data binding for downloader_main_fragment. The five view fields are filled by the
 * subclass constructor. The static inflate and bind methods create the binding through
 * ViewDataBinding, using the default component from DataBindingUtil. The shorter overloads only
 * supply that default and forward to the deprecated ones that take a component. All creation paths
 * therefore meet in inflateInternal or the static bind, with this layout id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for downloader_main_fragment. It declares no variables, so it only exposes views.
 */
public abstract class DownloaderMainBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView sitesRecyclerView;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final EditText urlEditText;

  /**
   * Called by the generated subclass with views taken from its slot array. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  public DownloaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, RecyclerView sitesRecyclerView, Button thirdButton, EditText urlEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.sitesRecyclerView = sitesRecyclerView;
    this.thirdButton = thirdButton;
    this.urlEditText = urlEditText;
  }

  @NonNull
  public static DownloaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the tree is built without a parent, as the
    // one-argument inflate promises.
    return ViewDataBinding.<DownloaderMainBinding>inflateInternal(inflater, R.layout.downloader_main_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DownloaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged, so attaching here is done by
    // inflateInternal itself.
    return ViewDataBinding.<DownloaderMainBinding>inflateInternal(inflater, R.layout.downloader_main_fragment, root, attachToRoot, component);
  }

  public static DownloaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind returns a general ViewDataBinding for this layout id, hence the
    // cast to this type.
    return (DownloaderMainBinding)bind(component, view, R.layout.downloader_main_fragment);
  }
}
