/*
 * Wraps the fragment_search_engine_dialog layout, whose root FrameLayout is its only referenced
 * view; inflate builds the tree and bind wraps an existing root.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveDex.R;

public final class FragmentSearchEngineDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSearchEngineDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEngineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEngineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps the parent's
    // layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_engine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEngineDialogBinding bind(@NonNull View rootView) {
    // The explicit check fails with a NullPointerException that names the argument, even though
    // the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given view is not a FrameLayout.
    return new FragmentSearchEngineDialogBinding((FrameLayout) rootView);
  }
}
