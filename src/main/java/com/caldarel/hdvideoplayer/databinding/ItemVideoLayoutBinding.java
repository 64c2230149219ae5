/*
 * Plain view binding for a video row built on a LinearLayout: inflate creates item_video_layout,
 * and bind finds the thumbnail and three text views by id. If any view is absent, bind throws
 * instead of returning a partial binding. The views are stored once in final fields and returned
 * through getRoot and the public fields.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageThumb;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and only once all four views are found.
   */
  private ItemVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageThumb,
      @NonNull TextView textViewDate, @NonNull TextView textViewDes,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ImageThumb = ImageThumb;
    this.textViewDate = textViewDate;
    this.textViewDes = textViewDes;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root.
    // Attaching instead would return parent, and the lookups and cast below would run on the wrong
    // view.
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, a layout without textViewDes exits with id equal to R.id.textViewDes, and the two
    // later lookups never run.
    missingId: {
      id = R.id.ImageThumb;
      ImageView ImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (ImageThumb == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ItemVideoLayoutBinding((LinearLayout) rootView, ImageThumb, textViewDate,
          textViewDes, textViewTitle);
    }
    // Runs only after a break; the missing view's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
