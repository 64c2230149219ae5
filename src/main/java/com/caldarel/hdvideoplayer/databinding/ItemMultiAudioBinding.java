/*
 * Wraps the item_multi_audio layout, exposing its root ConstraintLayout and four children: the
 * album and name TextViews, the busRouteListItemReminder CheckBox and imageView. inflate builds
 * the tree and passes the root to bind. bind looks each child up by id in a fixed order and, only
 * when all four are found, constructs the immutable instance. If any child is missing, it throws a
 * NullPointerException that names the first absent id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for item_multi_audio: the views its callers reach, each found by id.
 */
public final class ItemMultiAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final CheckBox busRouteListItemReminder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemMultiAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView album, @NonNull CheckBox busRouteListItemReminder, @NonNull ImageView imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.album = album;
    this.busRouteListItemReminder = busRouteListItemReminder;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAudioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run album, bus_route_list_item_reminder, imageView, name. If both album and name
    // were missing, the message would name album, because the first break wins.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.bus_route_list_item_reminder;
      // findChildViewById searches below rootView, so a view with this id elsewhere in the window
      // does not count.
      CheckBox busRouteListItemReminder = ViewBindings.findChildViewById(rootView, id);
      if (busRouteListItemReminder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemMultiAudioBinding((ConstraintLayout) rootView, album, busRouteListItemReminder, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
