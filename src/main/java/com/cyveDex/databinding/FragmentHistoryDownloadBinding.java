/*
 * Declares the typed handle onto the download history screen. It exposes an action bar with a back
 * icon, an image, a title and a clear button, plus a container holding the history RecyclerView
 * and a no-history text. Two bindable variables, a HistoryAdapter and a HistoryViewModel, are set
 * through abstract setters that a subclass implements. The getters only return what was stored.
 * Static factories inflate fragment_history_download, or bind a view already inflated from it,
 * through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.HistoryAdapter;
import com.cyveDex.ui.main.history.HistoryViewModel;

public abstract class FragmentHistoryDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nohistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView waBack;

  /**
   * Stores the adapter passed to setAdapter; it is null until set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected HistoryAdapter mAdapter;

  /**
   * Stores the view model passed to setViewModel; it is null until set.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Keeps the views the subclass resolved, fixed for the binding's lifetime, while
   * _localFieldCount tells the base class how many observables to track.
   */
  public FragmentHistoryDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionbar, ImageView clearButton,
      ConstraintLayout historyContainer, RecyclerView historyList, ImageView img,
      TextView nohistory, TextView tvName, ImageView waBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.clearButton = clearButton;
    this.historyContainer = historyContainer;
    this.historyList = historyList;
    this.img = img;
    this.nohistory = nohistory;
    this.tvName = tvName;
    this.waBack = waBack;
  }

  public abstract void setAdapter(@Nullable HistoryAdapter adapter);

  @Nullable
  public HistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDownloadBinding>inflateInternal(inflater, R.layout.fragment_history_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDownloadBinding>inflateInternal(inflater, R.layout.fragment_history_download, null, false, component);
  }

  public static FragmentHistoryDownloadBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_history_download.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (FragmentHistoryDownloadBinding)bind(component, view, R.layout.fragment_history_download);
  }
}
