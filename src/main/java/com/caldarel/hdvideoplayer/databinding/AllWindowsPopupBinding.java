/*
 * Binds the all_windows_popup layout, whose root is itself a RecyclerView with no id-bound
 * children, so bind only checks for null and casts. Both inflate overloads create the view and
 * delegate to bind.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldarel.hdvideoplayer.R;

public final class AllWindowsPopupBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private AllWindowsPopupBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllWindowsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllWindowsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by hand below so root stays the RecyclerView.
    View root = inflater.inflate(R.layout.all_windows_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllWindowsPopupBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AllWindowsPopupBinding((RecyclerView) rootView);
  }
}
