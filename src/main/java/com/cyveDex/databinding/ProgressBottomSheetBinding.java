/*
 * Binds the progress_bottom_sheet layout, a ConstraintLayout root with three ConstraintLayout
 * rows, three ImageViews and two plain views, to final fields. The inflate methods inflate the
 * layout and pass its root to bind. bind finds each child by id and either builds the binding or
 * throws, naming the first missing id.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class ProgressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clPause;

  @NonNull
  public final ConstraintLayout clResume;

  @NonNull
  public final ImageView icOpen;

  @NonNull
  public final ImageView icRename;

  @NonNull
  public final ImageView icShare;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private ProgressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clPause,
      @NonNull ConstraintLayout clResume, @NonNull ImageView icOpen, @NonNull ImageView icRename,
      @NonNull ImageView icShare, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clPause = clPause;
    this.clResume = clResume;
    this.icOpen = icOpen;
    this.icRename = icRename;
    this.icShare = icShare;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor call, leaving id at the failing id; the eight
    // checks run top to bottom.
    missingId: {
      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_pause;
      ConstraintLayout clPause = ViewBindings.findChildViewById(rootView, id);
      if (clPause == null) {
        break missingId;
      }

      id = R.id.cl_resume;
      ConstraintLayout clResume = ViewBindings.findChildViewById(rootView, id);
      if (clResume == null) {
        break missingId;
      }

      id = R.id.ic_open;
      ImageView icOpen = ViewBindings.findChildViewById(rootView, id);
      if (icOpen == null) {
        break missingId;
      }

      id = R.id.ic_rename;
      ImageView icRename = ViewBindings.findChildViewById(rootView, id);
      if (icRename == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProgressBottomSheetBinding((ConstraintLayout) rootView, clCancel, clPause,
          clResume, icOpen, icRename, icShare, view1, view2);
    }
    // The resource name replaces the bare integer in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
