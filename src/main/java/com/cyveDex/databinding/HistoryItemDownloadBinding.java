/*
 * Holds four child views of a download history item, two texts and two images, plus the
 * ConstraintLayout root, all looked up from an inflated tree. inflate builds the tree and calls
 * bind. bind checks the children in a fixed order and returns a binding, or throws naming the
 * first id it could not find.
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

public final class HistoryItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkTextView;

  @NonNull
  public final ConstraintLayout constriantlayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView urlTextView;

  private HistoryItemDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkTextView, @NonNull ConstraintLayout constriantlayout,
      @NonNull ImageView iconImage, @NonNull ImageView imgSetting, @NonNull TextView urlTextView) {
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
  public static HistoryItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.history_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemDownloadBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups run in the order bookmark_text_view, icon_image, imgSetting, url_text_view, so if
    // several children are missing, only the first in that order is reported.
    missingId: {
      id = R.id.bookmark_text_view;
      TextView bookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTextView == null) {
        break missingId;
      }

      // constriantlayout is the root itself rather than a child, so it needs no lookup and cannot
      // be missing; it and getRoot return the same view.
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

      // The root must be a ConstraintLayout, or these casts throw ClassCastException.
      return new HistoryItemDownloadBinding((ConstraintLayout) rootView, bookmarkTextView,
          constriantlayout, iconImage, imgSetting, urlTextView);
    }
    // id still holds the view that failed, so the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
