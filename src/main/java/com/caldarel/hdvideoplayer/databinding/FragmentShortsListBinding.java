/*
 * Binds fragment_shorts_list and exposes a back image and the rvShortsList RecyclerView. Both
 * inflate overloads lead to bind, which looks up back and then rvShortsList and throws if either
 * is absent.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_shorts_list: the views its callers reach, each found by id.
 */
public final class FragmentShortsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvShortsList;

  private FragmentShortsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull RecyclerView rvShortsList) {
    this.rootView = rootView;
    this.back = back;
    this.rvShortsList = rvShortsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches the root and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shorts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If back is missing, the break leaves id at R.id.back and rvShortsList is never looked up. If
    // only rvShortsList is missing, id is R.id.rvShortsList.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rvShortsList;
      RecyclerView rvShortsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShortsList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentShortsListBinding((ConstraintLayout) rootView, back, rvShortsList);
    }
    // The exception message carries the missing view's resource name, for example
    // com.caldarel.hdvideoplayer:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
