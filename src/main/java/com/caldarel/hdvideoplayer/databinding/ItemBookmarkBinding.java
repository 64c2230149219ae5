/*
 * Wraps the item_bookmark row: a bookmark title, a URL text view, three image views and a
 * ConstraintLayout field that is the root itself. inflate creates the tree and passes it to bind.
 * bind checks each child by id in order and throws on the first one that is missing, so a returned
 * instance always has every view.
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

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkTextView;

  /**
   * This field is filled by casting the root, not by lookup, so it names the same view as getRoot.
   */
  @NonNull
  public final ConstraintLayout constriantlayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView urlTextView;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkTextView, @NonNull ConstraintLayout constriantlayout,
      @NonNull ImageView icon, @NonNull ImageView iconImage, @NonNull ImageView imgSetting,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.bookmarkTextView = bookmarkTextView;
    this.constriantlayout = constriantlayout;
    this.icon = icon;
    this.iconImage = iconImage;
    this.imgSetting = imgSetting;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root rather than the parent. Adding the root
    // by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of every lookup. After a break it still holds the id that failed, which the
    // message below resolves to a name.
    missingId: {
      id = R.id.bookmark_text_view;
      TextView bookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTextView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before icon,
      // icon_image and the later views are checked.
      ConstraintLayout constriantlayout = (ConstraintLayout) rootView;

      // icon and icon_image are two separate ids, and both are required. Missing either one stops
      // the bind.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.url_text_view;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((ConstraintLayout) rootView, bookmarkTextView,
          constriantlayout, icon, iconImage, imgSetting, urlTextView);
    }
    // The full resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
