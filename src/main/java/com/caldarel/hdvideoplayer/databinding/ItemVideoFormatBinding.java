/*
 * Plain view binding for the video-format row: inflate creates item_video_format, and bind looks
 * up its four child views by id. The result holds those views together with the root
 * ConstraintLayout. Views are found once and kept in final fields, with no dirty tracking or
 * rebinding.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ItemVideoFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioButton radioQuality;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtSize;

  /**
   * Reached only from bind, and only after every view lookup has succeeded.
   */
  private ItemVideoFormatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RadioButton radioQuality, @NonNull TextView txtQuality,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.radioQuality = radioQuality;
    this.txtQuality = txtQuality;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return parent instead
    // of the layout root; addView below attaches afterwards, so bind always receives the row's own
    // root.
    View root = inflater.inflate(R.layout.item_video_format, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if txtQuality is absent, the block exits with id equal to
    // R.id.txtQuality.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.radioQuality;
      RadioButton radioQuality = ViewBindings.findChildViewById(rootView, id);
      if (radioQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemVideoFormatBinding((ConstraintLayout) rootView, llMain, radioQuality,
          txtQuality, txtSize);
    }
    // Reached only through a break; the missing view's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
