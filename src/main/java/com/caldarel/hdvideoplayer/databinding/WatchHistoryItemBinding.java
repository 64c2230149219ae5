/*
 * Holds direct references to the views of the watch_history_item layout: a ConstraintLayout root
 * with one image and two text views. Both inflate methods build the view tree and then call bind.
 * bind looks up each child by id in a fixed order and either returns a binding with every field
 * set or throws. Because of this, a caller never gets a binding with a missing field. The fields
 * are final and are set once, in the private constructor.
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

public final class WatchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView watchHistoryImage;

  @NonNull
  public final TextView watchHistoryImageTopText;

  @NonNull
  public final TextView watchHistoryText;

  private WatchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView watchHistoryImage, @NonNull TextView watchHistoryImageTopText,
      @NonNull TextView watchHistoryText) {
    this.rootView = rootView;
    this.watchHistoryImage = watchHistoryImage;
    this.watchHistoryImageTopText = watchHistoryImageTopText;
    this.watchHistoryText = watchHistoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view stays detached and no container is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view itself below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.watch_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id into id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view's id, and the exception below reports it
    // by resource name.
    missingId: {
      id = R.id.watchHistoryImage;
      ImageView watchHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryImage == null) {
        break missingId;
      }

      id = R.id.watchHistoryImageTopText;
      TextView watchHistoryImageTopText = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryImageTopText == null) {
        break missingId;
      }

      id = R.id.watchHistoryText;
      TextView watchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new WatchHistoryItemBinding((ConstraintLayout) rootView, watchHistoryImage,
          watchHistoryImageTopText, watchHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
