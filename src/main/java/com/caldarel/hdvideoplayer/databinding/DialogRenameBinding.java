/*
 * Gives typed handles to the dialog_rename layout: two TextView buttons, an EditText, an
 * ImageView, a TextView and a plain View, under a ConstraintLayout root. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, then call bind. bind resolves
 * the six ids one after another and returns the holder only if all of them exist. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edsearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvSubtitleRename;

  /**
   * Held as a plain View, so any view type carrying the view3 id satisfies bind.
   */
  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSearch, @NonNull EditText edsearch, @NonNull ImageView icBack,
      @NonNull TextView tvSubtitleRename, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.edsearch = edsearch;
    this.icBack = icBack;
    this.tvSubtitleRename = tvSubtitleRename;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout; attachment, if asked for, follows
    // via addView.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edsearch;
      // The view with id edsearch must be an EditText or a subclass, or the implicit cast throws
      // ClassCastException.
      EditText edsearch = ViewBindings.findChildViewById(rootView, id);
      if (edsearch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_rename;
      TextView tvSubtitleRename = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRename == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the view is absent, never
      // because of its type.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DialogRenameBinding((ConstraintLayout) rootView, btnCancel, btnSearch, edsearch,
          icBack, tvSubtitleRename, view3);
    }
    // Runs only after a break; for a missing ic_back, the message names ic_back and
    // tv_subtitle_rename is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
