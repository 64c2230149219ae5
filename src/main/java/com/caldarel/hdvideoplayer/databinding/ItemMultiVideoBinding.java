/*
 * Holds direct references to the child views of the item_multi_video layout, so callers reach them
 * without their own lookups. A binding comes from inflate, which inflates the layout and hands the
 * new root to bind, or from calling bind on a view that is already inflated. bind looks up ten
 * child views by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set. The root must be a ConstraintLayout, because bind casts
 * it.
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

public final class ItemMultiVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; it stays private while the child views are
   * public final fields.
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

  private ItemMultiVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand afterwards, so bind
    // receives the layout root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiVideoBinding bind(@NonNull View rootView) {
    // id keeps the id being checked, so that after a break out of the labeled block the error
    // names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if date is
      // absent, the two earlier views are found and the exception reports date's resource name.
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMultiVideoBinding((ConstraintLayout) rootView, busRouteListItemReminder,
          checkbox, date, guide1, imageView, mainImage, name, size, time, view);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
