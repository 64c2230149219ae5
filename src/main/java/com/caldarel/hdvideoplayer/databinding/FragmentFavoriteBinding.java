/*
 * Binds the fragment_favorite layout, whose only looked-up child is the RecyclerView held in
 * favouriteRecyclerView. Both inflate overloads inflate the layout and pass the root to bind,
 * which checks it and builds the binding.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_favorite: the views its callers reach, each found by id.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favouriteRecyclerView;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favouriteRecyclerView) {
    this.rootView = rootView;
    this.favouriteRecyclerView = favouriteRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching happens afterwards
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, before any resource lookup, with an exception whose message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id = R.id.favouriteRecyclerView;
    RecyclerView favouriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (favouriteRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentFavoriteBinding((ConstraintLayout) rootView, favouriteRecyclerView);
  }
}
