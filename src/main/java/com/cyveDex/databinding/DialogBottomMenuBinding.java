/*
 * Binds the dialog_bottom_menu layout: a ConstraintLayout root holding the cl_open, cl_rename and
 * cl_share containers, their ImageView icons, and the plain views view1 and view2. inflate always
 * inflates against the parent without attaching, adds the root to the parent itself only when
 * asked, and passes the root to bind. bind looks up the eight children in a fixed order and builds
 * the binding only if all of them are found. Otherwise it throws, naming the first id that was
 * absent.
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

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clRename;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView icOpen;

  @NonNull
  public final ImageView icRename;

  @NonNull
  public final ImageView icShare;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpen, @NonNull ConstraintLayout clRename,
      @NonNull ConstraintLayout clShare, @NonNull ImageView icOpen, @NonNull ImageView icRename,
      @NonNull ImageView icShare, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clOpen = clOpen;
    this.clRename = clRename;
    this.clShare = clShare;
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
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the next lines. When attachToParent is true,
    // parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's id. The
    // lookup order decides which id is reported: with both cl_open and view2 absent, the error
    // names cl_open.
    missingId: {
      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_rename;
      ConstraintLayout clRename = ViewBindings.findChildViewById(rootView, id);
      if (clRename == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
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

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new DialogBottomMenuBinding((ConstraintLayout) rootView, clOpen, clRename, clShare,
          icOpen, icRename, icShare, view1, view2);
    }
    // getResourceName returns the package-qualified name of the id, in the form package:id/name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
