/*
 * Wraps the dialog_language layout. inflate creates the view tree, and bind collects two TextView
 * buttons, a RecyclerView and a TextView from it by id. The cardview field is not looked up; it is
 * the root view itself, so cardview and getRoot return the same object.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Same object as rootView, assigned in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final RecyclerView rvDoseUnit;

  @NonNull
  public final TextView tvUnit;

  private DialogLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout cardview, @NonNull RecyclerView rvDoseUnit,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardview = cardview;
    this.rvDoseUnit = rvDoseUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // If attachToParent is true while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, so if both btn_cancel and tv_unit are missing, the message names
    // btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it cannot trigger the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before
      // rv_dose_unit is searched.
      ConstraintLayout cardview = (ConstraintLayout) rootView;

      id = R.id.rv_dose_unit;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException.
      RecyclerView rvDoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvDoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new DialogLanguageBinding((ConstraintLayout) rootView, btnCancel, btnOk, cardview,
          rvDoseUnit, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
