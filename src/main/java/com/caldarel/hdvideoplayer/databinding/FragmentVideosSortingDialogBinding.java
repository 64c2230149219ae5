/*
 * Keeps typed references to the views of the layout that has two radio groups, six radio buttons,
 * three text views and one plain view, so callers can reach them without repeated lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind finds all twelve child
 * views by id and only then calls the private constructor, and it can also be called alone on a
 * view inflated elsewhere. Each reference is final and set once, and an instance exists only when
 * every lookup succeeded, so no field is null. If a view is missing, binding stops with an
 * exception that names that view's id.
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

public final class FragmentVideosSortingDialogBinding implements ViewBinding {
  /**
   * The layout's top view, which bind receives as its argument; bind casts it to ConstraintLayout,
   * so the layout must use that as its root type.
   */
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
  public final RadioButton radioLength;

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

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores the references.
   */
  private FragmentVideosSortingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerview, @NonNull RadioButton radioDate,
      @NonNull RadioGroup radioGroupMainSorting, @NonNull RadioGroup radioGroupSubSorting,
      @NonNull RadioButton radioLength, @NonNull RadioButton radioName,
      @NonNull RadioButton radioSize, @NonNull RadioButton sub1, @NonNull RadioButton sub2,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.centerview = centerview;
    this.radioDate = radioDate;
    this.radioGroupMainSorting = radioGroupMainSorting;
    this.radioGroupSubSorting = radioGroupSubSorting;
    this.radioLength = radioLength;
    this.radioName = radioName;
    this.radioSize = radioSize;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSort = tvSort;
  }

  /**
   * Returns the same root view that bind was given, not a copy, so changes made through it and
   * through the fields affect one view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params for, and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentVideosSortingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced by addView
   * when attaching.
   */
  @NonNull
  public static FragmentVideosSortingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent while still returning the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_videos_sorting_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the view is added once, with the params made above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosSortingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // The labelled block stands in for nested ifs: break skips the return and lands on the error
    // path with id still holding the lookup that failed, which is why id is declared outside the
    // block.
    missingId: {
      // Lookups run in this fixed order; if both centerview and tvOk are missing, only centerview
      // is reported.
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

      id = R.id.radioLength;
      RadioButton radioLength = ViewBindings.findChildViewById(rootView, id);
      if (radioLength == null) {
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

      // Reached only when all twelve lookups returned non-null; a root of any other type makes the
      // cast throw ClassCastException.
      return new FragmentVideosSortingDialogBinding((ConstraintLayout) rootView, centerview,
          radioDate, radioGroupMainSorting, radioGroupSubSorting, radioLength, radioName, radioSize,
          sub1, sub2, tvCancel, tvOk, tvSort);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // tvOk gives a message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
