/*
 * Declares the typed handle onto the download queue screen layout: an action bar with a back icon,
 * a title and a downloads icon, a tab strip, and a ViewPager2 for the download lists. It declares
 * no bindable variables, so it only exposes views. The static factories inflate
 * fragment_download_queue, or bind a view already inflated from it, through ViewDataBinding. A
 * subclass such as FragmentDownloadQueueBindingImpl supplies the rebind bookkeeping.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyveDex.R;

public abstract class FragmentDownloadQueueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final TabLayout downloadListTabs;

  @NonNull
  public final ViewPager2 downloadListViewpager;

  @NonNull
  public final ImageView imgDownloads;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView waBack;

  /**
   * Stores the views the subclass constructor resolved; _localFieldCount is the number of
   * observables the subclass tracks.
   */
  public FragmentDownloadQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionbar, TabLayout downloadListTabs, ViewPager2 downloadListViewpager,
      ImageView imgDownloads, TextView tvName, ImageView waBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.downloadListTabs = downloadListTabs;
    this.downloadListViewpager = downloadListViewpager;
    this.imgDownloads = imgDownloads;
    this.tvName = tvName;
    this.waBack = waBack;
  }

  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadQueueBinding>inflateInternal(inflater, R.layout.fragment_download_queue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadQueueBinding>inflateInternal(inflater, R.layout.fragment_download_queue, null, false, component);
  }

  public static FragmentDownloadQueueBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_download_queue.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it.
    return (FragmentDownloadQueueBinding)bind(component, view, R.layout.fragment_download_queue);
  }
}
