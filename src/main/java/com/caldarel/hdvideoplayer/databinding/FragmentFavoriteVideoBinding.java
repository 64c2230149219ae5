/*
 * Declares the abstract binding type for fragment_favorite_video and holds its RecyclerView, while
 * the data binding library builds the instances. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the protected bind with the
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for fragment_favorite_video. It declares no variables, so it only exposes views.
 */
public abstract class FragmentFavoriteVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the view found under recyclerView; _localFieldCount is passed on to the base class as
   * the number of observed local fields.
   */
  public FragmentFavoriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentFavoriteVideoBinding>inflateInternal(inflater, R.layout.fragment_favorite_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteVideoBinding>inflateInternal(inflater, R.layout.fragment_favorite_video, root, attachToRoot, component);
  }

  public static FragmentFavoriteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds whichever subclass is registered for this layout id, so the cast holds
    // only for views inflated from fragment_favorite_video.
    return (FragmentFavoriteVideoBinding)bind(component, view, R.layout.fragment_favorite_video);
  }
}
