/*
 * Binds the alert_convert layout to typed references for its ConstraintLayout root, progress bar,
 * four text views and cancel image. Both inflate overloads funnel into bind, which looks up each
 * child by id and builds the object only when all six are found, so a returned binding never holds
 * a missing view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AlertConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView generating;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView txtCancel;

  private AlertConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView generating,
      @NonNull TextView progressText, @NonNull TextView text, @NonNull TextView textView9,
      @NonNull ImageView txtCancel) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.generating = generating;
    this.progressText = progressText;
    this.text = text;
    this.textView9 = textView9;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so root is
    // always the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.alert_convert, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConvertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id; if
    // generating is absent, id is R.id.generating and the later lookups are skipped.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.generating;
      TextView generating = ViewBindings.findChildViewById(rootView, id);
      if (generating == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      ImageView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new AlertConvertBinding((ConstraintLayout) rootView, ProgressBar, generating,
          progressText, text, textView9, txtCancel);
    }
    // Reached only through a break; getResourceName gives the readable resource name of the first
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
