/*
 * Declares the data-binding type for the saved screen layout, holding references to its video
 * list, folder image and text label. Every inflate and bind overload funnels into ViewDataBinding
 * with the layout id, using the default binding component unless one is passed to the deprecated
 * overloads. Being abstract, it is built through the concrete subclass FragmentSavedBindingImpl,
 * which passes these views in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.R;

public abstract class FragmentSavedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final ImageView savedFolder;

  @NonNull
  public final TextView savedText;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewVideo, ImageView savedFolder, TextView savedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewVideo = recyclerViewVideo;
    this.savedFolder = savedFolder;
    this.savedText = savedText;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, returning the binding rather than a view.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_saved and returns its binding, adding the root to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, parent, attachToParent, component);
  }

  public static FragmentSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on an existing root; the cast
    // assumes the layout matches.
    return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
  }
}
