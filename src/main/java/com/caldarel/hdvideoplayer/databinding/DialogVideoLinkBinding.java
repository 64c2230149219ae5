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

/**
 * Holds typed references to the views of the video link dialog layout, whose root is a
 * LinearLayout: two text buttons, the link text, a title and an icon. inflate builds the view tree
 * and passes it to bind, which looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. The root is exposed both through getRoot() and as dialogRoot.
 */
public final class DialogVideoLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final TextView buttonPlay;

  @NonNull
  public final TextView dialogLinkText;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView icon;

  private DialogVideoLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDownload, @NonNull TextView buttonPlay,
      @NonNull TextView dialogLinkText, @NonNull LinearLayout dialogRoot,
      @NonNull TextView dialogTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonPlay = buttonPlay;
    this.dialogLinkText = dialogLinkText;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root rather than parent; the add
    // happens separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first missing
    // view; e.g. if button_play is absent, the exception names button_play and the later ids are
    // never checked.
    missingId: {
      id = R.id.button_download;
      TextView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_play;
      TextView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.dialog_link_text;
      TextView dialogLinkText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkText == null) {
        break missingId;
      }

      // Not a lookup: the root doubles as dialogRoot, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id error.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new DialogVideoLinkBinding((LinearLayout) rootView, buttonDownload, buttonPlay,
          dialogLinkText, dialogRoot, dialogTitle, icon);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
