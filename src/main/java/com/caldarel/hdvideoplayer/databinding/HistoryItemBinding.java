/*
 * Wraps the history_item row layout: two text views, two image views, and a ConstraintLayout field
 * that is the root itself. inflate creates the view tree and passes it to bind. bind resolves the
 * children by id in order and throws on the first one that is missing.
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

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkTextView;

  /**
   * This field is never looked up by id. bind fills it with the root view, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout constriantlayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView urlTextView;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkTextView, @NonNull ConstraintLayout constriantlayout,
      @NonNull ImageView iconImage, @NonNull ImageView imgSetting,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.bookmarkTextView = bookmarkTextView;
    this.constriantlayout = constriantlayout;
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
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the row root rather than the parent. The root
    // is then added by hand only when asked, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after this block names the first missing
    // view. If icon_image is absent, for example, id still holds R.id.icon_image when the break
    // happens.
    missingId: {
      id = R.id.bookmark_text_view;
      TextView bookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTextView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. If the root is some other type, a
      // ClassCastException is thrown before icon_image is ever checked.
      ConstraintLayout constriantlayout = (ConstraintLayout) rootView;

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

      return new HistoryItemBinding((ConstraintLayout) rootView, bookmarkTextView,
          constriantlayout, iconImage, imgSetting, urlTextView);
    }
    // The message uses the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
