/*
 * View binding for the rename_dailog layout: it finds an EditText and three TextViews under a
 * ConstraintLayout root and keeps them in final fields. Both inflate overloads end in bind. bind
 * looks the four ids up in turn and either builds the binding or throws with the resource name of
 * the first missing id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class RenameDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancell;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRename;

  private RenameDailogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvCancell, @NonNull TextView tvOk, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancell = tvCancell;
    this.tvOk = tvOk;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the
    // addView below does any attaching. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rename_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDailogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id; the return is reached only when all four views are found.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancell;
      TextView tvCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvCancell == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type passed
      // to bind throws ClassCastException here.
      return new RenameDailogBinding((ConstraintLayout) rootView, etName, tvCancell, tvOk,
          tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
