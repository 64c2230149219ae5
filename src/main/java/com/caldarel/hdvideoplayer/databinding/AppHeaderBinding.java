/*
 * Binds the app_header layout to its ConstraintLayout root, the back, gridImg and sortVideos image
 * views, an appcompat SearchView and the startname text view. Either inflate overload builds the
 * tree and hands it to bind, which looks up the five children in field order and returns a binding
 * only when every one is found; otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AppHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView sortVideos;

  @NonNull
  public final TextView startname;

  private AppHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView gridImg, @NonNull SearchView searchView, @NonNull ImageView sortVideos,
      @NonNull TextView startname) {
    this.rootView = rootView;
    this.back = back;
    this.gridImg = gridImg;
    this.searchView = searchView;
    this.sortVideos = sortVideos;
    this.startname = startname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_header, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups proceed back, gridImg, searchView, sortVideos, startname; a break at searchView,
    // say, leaves id as R.id.searchView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gridImg;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The lookup is typed to the appcompat SearchView, so a framework SearchView in the layout
      // would fail this assignment with ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortVideos;
      ImageView sortVideos = ViewBindings.findChildViewById(rootView, id);
      if (sortVideos == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      return new AppHeaderBinding((ConstraintLayout) rootView, back, gridImg, searchView,
          sortVideos, startname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
