/*
 * Holds direct references to the child views of the item_multi_video_watched layout, with the same
 * ten fields as ItemMultiVideoBinding. inflate inflates that layout and passes the root to bind,
 * and bind can also be called on a view that is already inflated. bind checks each required child
 * in turn and throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field. The root is cast to ConstraintLayout, so the layout's top element must
 * be one.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomImageView;

public final class ItemMultiVideoWatchedBinding implements ViewBinding {
  /**
   * Root view kept for getRoot; it is not exposed as a public field like the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox busRouteListItemReminder;

  @NonNull
  public final LinearLayout checkbox;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final ConstraintLayout mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  private ItemMultiVideoWatchedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox busRouteListItemReminder, @NonNull LinearLayout checkbox,
      @NonNull TextView date, @NonNull Guideline guide1, @NonNull CustomImageView imageView,
      @NonNull ConstraintLayout mainImage, @NonNull TextView name, @NonNull TextView size,
      @NonNull TextView time, @NonNull View view) {
    this.rootView = rootView;
    this.busRouteListItemReminder = busRouteListItemReminder;
    this.checkbox = checkbox;
    this.date = date;
    this.guide1 = guide1;
    this.imageView = imageView;
    this.mainImage = mainImage;
    this.name = name;
    this.size = size;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiVideoWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiVideoWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added afterwards, so bind sees the layout
    // root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_multi_video_watched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiVideoWatchedBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the code after the labeled block knows which lookup failed.
    int id;
    missingId: {
      // Each lookup breaks out at the first null; for instance, a missing name view means seven
      // views were found and the message reports name's resource name.
      id = R.id.bus_route_list_item_reminder;
      CheckBox busRouteListItemReminder = ViewBindings.findChildViewById(rootView, id);
      if (busRouteListItemReminder == null) {
        break missingId;
      }

      id = R.id.checkbox;
      LinearLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_image;
      ConstraintLayout mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ItemMultiVideoWatchedBinding((ConstraintLayout) rootView, busRouteListItemReminder,
          checkbox, date, guide1, imageView, mainImage, name, size, time, view);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
