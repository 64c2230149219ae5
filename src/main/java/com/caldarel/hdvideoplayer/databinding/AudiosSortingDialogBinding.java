/*
 * Binds the audios_sorting_dialog layout to eleven typed view fields: two RadioGroups, five
 * RadioButtons, three TextViews and one plain View. Callers get an instance from inflate, which
 * creates the tree, or from bind, which takes an existing one. Bind resolves each field by ID, in
 * the order the fields are declared, before calling the private constructor. If any lookup fails,
 * it throws instead of returning, so every public field of a returned binding refers to a real
 * view in that tree.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AudiosSortingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerview;

  @NonNull
  public final RadioButton radioDate;

  @NonNull
  public final RadioGroup radioGroupMainSorting;

  @NonNull
  public final RadioGroup radioGroupSubSorting;

  @NonNull
  public final RadioButton radioName;

  @NonNull
  public final RadioButton radioSize;

  @NonNull
  public final RadioButton sub1;

  @NonNull
  public final RadioButton sub2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSort;

  private AudiosSortingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View centerview,
      @NonNull RadioButton radioDate, @NonNull RadioGroup radioGroupMainSorting,
      @NonNull RadioGroup radioGroupSubSorting, @NonNull RadioButton radioName,
      @NonNull RadioButton radioSize, @NonNull RadioButton sub1, @NonNull RadioButton sub2,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.centerview = centerview;
    this.radioDate = radioDate;
    this.radioGroupMainSorting = radioGroupMainSorting;
    this.radioGroupSubSorting = radioGroupSubSorting;
    this.radioName = radioName;
    this.radioSize = radioSize;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The returned root has no parent, and the inflater gives it no layout
   * parameters from one.
   */
  @NonNull
  public static AudiosSortingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so the parent contributes only layout
   * parameters. The view is added afterwards only when attachToParent is true, and then parent
   * must be non-null or addView fails.
   */
  @NonNull
  public static AudiosSortingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audios_sorting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiosSortingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, then breaks out on null. With eleven lookups, the
    // one reported when several views are missing is the earliest in this sequence, starting with
    // centerview and ending with tvSort.
    missingId: {
      id = R.id.centerview;
      View centerview = ViewBindings.findChildViewById(rootView, id);
      if (centerview == null) {
        break missingId;
      }

      id = R.id.radioDate;
      RadioButton radioDate = ViewBindings.findChildViewById(rootView, id);
      if (radioDate == null) {
        break missingId;
      }

      id = R.id.radioGroupMainSorting;
      RadioGroup radioGroupMainSorting = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMainSorting == null) {
        break missingId;
      }

      id = R.id.radioGroupSubSorting;
      RadioGroup radioGroupSubSorting = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSubSorting == null) {
        break missingId;
      }

      id = R.id.radioName;
      RadioButton radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.radioSize;
      RadioButton radioSize = ViewBindings.findChildViewById(rootView, id);
      if (radioSize == null) {
        break missingId;
      }

      id = R.id.sub1;
      RadioButton sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub2;
      RadioButton sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. Throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AudiosSortingDialogBinding((ConstraintLayout) rootView, centerview, radioDate,
          radioGroupMainSorting, radioGroupSubSorting, radioName, radioSize, sub1, sub2, tvCancel,
          tvOk, tvSort);
    }
    // Maps the failing numeric ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
