/*
 * Holds the two child views of a grid item, an image and a text, found by id under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks each
 * child up. bind then either returns a binding holding the children or throws, naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemText;

  private GridItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridItemImage,
      @NonNull TextView gridItemText) {
    this.rootView = rootView;
    this.gridItemImage = gridItemImage;
    this.gridItemText = gridItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the view by hand; with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.grid_item_image;
      ImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImage == null) {
        break missingId;
      }

      id = R.id.grid_item_text;
      TextView gridItemText = ViewBindings.findChildViewById(rootView, id);
      if (gridItemText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GridItemLayoutBinding((ConstraintLayout) rootView, gridItemImage, gridItemText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
