/*
 * Wraps the item_color layout: one colour view inside a ConstraintLayout root, which is exposed
 * both as getRoot and as viewBG. inflate produces the tree, and bind checks for color_view before
 * building the holder.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorView;

  /**
   * Not found by id. bind passes the root again, so viewBG and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout viewBG;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
      @NonNull ConstraintLayout viewBG) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the item root. Adding it to the parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block or id tracking. A missing color_view throws
    // at once, with the message built from its resource name.
    View colorView = ViewBindings.findChildViewById(rootView, R.id.color_view);
    if (colorView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.color_view)));
    }

    // The root is cast twice to fill both rootView and viewBG. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ItemColorBinding((ConstraintLayout) rootView, colorView,
        (ConstraintLayout) rootView);
  }
}
