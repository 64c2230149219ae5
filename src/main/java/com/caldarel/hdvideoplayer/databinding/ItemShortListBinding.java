/*
 * Wraps an item_short_list view, exposing its image view and time text view as final fields.
 * inflate creates the layout without attaching it, adds it to the parent only on request, then
 * passes it to bind. bind looks up each required child by id. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for item_short_list: the views its callers reach, each found by id.
 */
public final class ItemShortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView time;

  private ItemShortListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // searches the right view.
    View root = inflater.inflate(R.layout.item_short_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Set before each lookup so the error names whichever view is missing.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemShortListBinding((ConstraintLayout) rootView, imageView, time);
    }
    // Converts the numeric id to its resource name in the package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
