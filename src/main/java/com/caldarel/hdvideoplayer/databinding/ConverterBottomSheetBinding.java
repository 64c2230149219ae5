/*
 * Binds the converter_bottom_sheet layout for the code that shows it. inflate builds the view tree
 * from the layout, bind looks up the seek bar and the two text views under the root and stores
 * them in final fields, and getRoot hands back the ConstraintLayout at the top. Both inflate
 * overloads end in bind. A layout missing any of the three ids therefore fails at once with a
 * NullPointerException naming that resource, and a returned binding never holds a null view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for converter_bottom_sheet: the views its callers reach, each found by id.
 */
public final class ConverterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCancel;

  private ConverterBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar, @NonNull TextView textView12, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textView12 = textView12;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConverterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConverterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.converter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConverterBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id still set to the view it could not find. For
    // example, a missing tv_cancel breaks out at the third check, after seekBar and textView12
    // were found, and those two are then dropped.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or it fails with a
      // ClassCastException.
      return new ConverterBottomSheetBinding((ConstraintLayout) rootView, seekBar, textView12, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
