/*
 * Binds the item_subtitle_alignment_position layout, whose root is a single TextView. There are no
 * child lookups: text1 and the root are the same view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldarel.hdvideoplayer.R;

public final class ItemSubtitleAlignmentPositionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSubtitleAlignmentPositionBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleAlignmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleAlignmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_subtitle_alignment_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleAlignmentPositionBinding bind(@NonNull View rootView) {
    // The null check precedes the cast so that a null root reports "rootView" rather than failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView or the cast throws ClassCastException, and text1 aliases
    // getRoot.
    TextView text1 = (TextView) rootView;

    return new ItemSubtitleAlignmentPositionBinding((TextView) rootView, text1);
  }
}
