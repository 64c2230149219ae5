/*
 * Gives typed access to the two required children of the fragment_stream_history layout, a
 * RecyclerView and a TextView, under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which looks up both children and throws a NullPointerException naming the
 * first missing ID.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentStreamHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoStream;

  @NonNull
  public final TextView tvNodata;

  private FragmentStreamHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoStream, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rvVideoStream = rvVideoStream;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; when attachToParent is
    // true, parent must be non-null and receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_stream_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the missing ID to the message; for
    // example, it is R.id.tv_nodata when only that view is absent.
    missingId: {
      id = R.id.rv_video_stream;
      RecyclerView rvVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoStream == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentStreamHistoryBinding((ConstraintLayout) rootView, rvVideoStream, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
