/*
 * Holds typed references to the views of the fragment_bottomsheet_status layout so callers need no
 * findViewById lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each of four required children by id and builds the holder, or throws with the missing
 * view's resource name.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentBottomsheetStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotit;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View view2;

  private FragmentBottomsheetStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotit, @NonNull TextView tvSelectFile, @NonNull TextView tvSubtitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.tvSelectFile = tvSelectFile;
    this.tvSubtitle = tvSubtitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the root. The parent still
    // supplies layout params. Attaching happens afterwards by hand, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the single throw below reports whichever view is absent. The block returns a binding
    // only when all four views are found.
    missingId: {
      id = R.id.btn_gotit;
      TextView btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.tv_select_file;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentBottomsheetStatusBinding((ConstraintLayout) rootView, btnGotit,
          tvSelectFile, tvSubtitle, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
