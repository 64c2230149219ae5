/*
 * Wraps the root LinearLayout of play_back_option as a ViewBinding, without data binding's rebind
 * bookkeeping. Both inflate overloads end in bind, which checks and casts the root, so every path
 * yields the same kind of object.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for play_back_option: the views its callers reach, each found by id.
 */
public final class PlayBackOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlayBackOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the parent still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.play_back_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackOptionBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so null is checked here and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new PlayBackOptionBinding((LinearLayout) rootView);
  }
}
