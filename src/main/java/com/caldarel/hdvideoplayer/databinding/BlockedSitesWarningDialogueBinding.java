/*
 * Binds the blocked_sites_warning_dialogue layout, which has a ConstraintLayout root, to three
 * TextView fields. Both inflate methods funnel into bind. Bind finds each TextView by ID and
 * builds the instance only when all three are present; otherwise it throws with the name of the
 * missing view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class BlockedSitesWarningDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOks;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final TextView dialogHeading;

  private BlockedSitesWarningDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOks, @NonNull TextView dialogDetail, @NonNull TextView dialogHeading) {
    this.rootView = rootView;
    this.btnOks = btnOks;
    this.dialogDetail = dialogDetail;
    this.dialogHeading = dialogHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedSitesWarningDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * Adding the view to the parent happens separately and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static BlockedSitesWarningDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_sites_warning_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedSitesWarningDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id holds the ID of the latest attempt. The first null
    // exits the block with that ID kept for the error message below.
    missingId: {
      id = R.id.btn_oks;
      TextView btnOks = ViewBindings.findChildViewById(rootView, id);
      if (btnOks == null) {
        break missingId;
      }

      id = R.id.dialog_detail;
      TextView dialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetail == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      TextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      return new BlockedSitesWarningDialogueBinding((ConstraintLayout) rootView, btnOks,
          dialogDetail, dialogHeading);
    }
    // Turns the ID of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
