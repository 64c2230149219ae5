/*
 * Binds fragment_in_app_dialog_list_dialog and exposes the privacy and term text views, a progress
 * bar, the startFreeTrialButton button and the tvTrailInfos text. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the five ids in declaration order and throws
 * on the first one that is absent, so callers get either every view or none.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_in_app_dialog_list_dialog: the views its callers reach, each found by id.
 */
public final class FragmentInAppDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startFreeTrialButton;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView tvTrailInfos;

  /**
   * Private, so only bind can build a binding, and only after its checks.
   */
  private FragmentInAppDialogListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView privacy, @NonNull ProgressBar progressBar, @NonNull AppCompatButton startFreeTrialButton, @NonNull TextView term, @NonNull TextView tvTrailInfos) {
    this.rootView = rootView;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.startFreeTrialButton = startFreeTrialButton;
    this.term = term;
    this.tvTrailInfos = tvTrailInfos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_app_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppDialogListDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Missing views are caught by a null check after each lookup. For instance, a layout lacking
    // progress_bar leaves id at R.id.progress_bar, and startFreeTrialButton, term and tvTrailInfos
    // are skipped.
    missingId: {
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startFreeTrialButton;
      AppCompatButton startFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.tvTrailInfos;
      TextView tvTrailInfos = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailInfos == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast.
      return new FragmentInAppDialogListDialogBinding((ConstraintLayout) rootView, privacy, progressBar, startFreeTrialButton, term, tvTrailInfos);
    }
    // getResourceName turns the id left by the break into its full entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
