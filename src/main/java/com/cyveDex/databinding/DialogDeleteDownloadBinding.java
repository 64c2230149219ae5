/*
 * Binds the dialog_delete_download layout, a CardView root with buttonYes, buttonNo and two
 * TextViews, to typed fields. inflate inflates against the given parent without attaching,
 * attaches the root itself on request and delegates to bind. bind resolves the four children by id
 * and throws a NullPointerException that names the first one missing.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class DialogDeleteDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * Declared as TextView, so the view with id inputEditText must be a TextView or a subclass of it
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView inputEditText;

  @NonNull
  public final TextView titleText;

  private DialogDeleteDownloadBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView inputEditText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.inputEditText = inputEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_delete_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up first, then the two text views; a break leaves id set to the
    // missing view's id for the error message below.
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the root view to be a CardView.
      return new DialogDeleteDownloadBinding((CardView) rootView, buttonNo, buttonYes, inputEditText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception instead of a binding with null fields, so every public
    // field is non-null, as its annotation says.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
