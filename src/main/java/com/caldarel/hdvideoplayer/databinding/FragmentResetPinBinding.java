/*
 * Holds direct references to the reset-PIN layout's save button, answer input field, title and
 * subtitle labels and question label. The inflate methods load the layout and pass the root to
 * bind, and bind may also be used on a root built elsewhere. bind looks up all five children and
 * constructs the instance only if every one exists, otherwise it throws naming the first absent
 * id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentResetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveUserData;

  @NonNull
  public final EditText etUserAnswer;

  @NonNull
  public final TextView tvFragmentSubTitle;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvUserQuestion;

  private FragmentResetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveUserData, @NonNull EditText etUserAnswer,
      @NonNull TextView tvFragmentSubTitle, @NonNull TextView tvFragmentTitle,
      @NonNull TextView tvUserQuestion) {
    this.rootView = rootView;
    this.btnSaveUserData = btnSaveUserData;
    this.etUserAnswer = etUserAnswer;
    this.tvFragmentSubTitle = tvFragmentSubTitle;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvUserQuestion = tvUserQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: btnSaveUserData is checked first, so if both it and
    // tvUserQuestion are missing, only btnSaveUserData is reported.
    missingId: {
      id = R.id.btnSaveUserData;
      Button btnSaveUserData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUserData == null) {
        break missingId;
      }

      id = R.id.etUserAnswer;
      EditText etUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etUserAnswer == null) {
        break missingId;
      }

      id = R.id.tvFragmentSubTitle;
      TextView tvFragmentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFragmentTitle;
      TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tvUserQuestion;
      TextView tvUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuestion == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentResetPinBinding((ConstraintLayout) rootView, btnSaveUserData, etUserAnswer,
          tvFragmentSubTitle, tvFragmentTitle, tvUserQuestion);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
