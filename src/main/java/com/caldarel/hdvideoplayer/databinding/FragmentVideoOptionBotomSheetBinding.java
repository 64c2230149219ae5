/*
 * Binds the video-option bottom sheet, whose only required child is one RecyclerView under a root
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which resolves
 * that single child and then either stores it with the root or throws; getRoot returns that root.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentVideoOptionBotomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoOption;

  private FragmentVideoOptionBotomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoOption) {
    this.rootView = rootView;
    this.rvVideoOption = rvVideoOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOptionBotomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOptionBotomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_option_botom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOptionBotomSheetBinding bind(@NonNull View rootView) {
    // With just one view to resolve, the missing-id error is thrown inline instead of through a
    // labelled block; the message names the id in the package:type/entry form that getResourceName
    // returns.
    int id = R.id.rv_video_option;
    RecyclerView rvVideoOption = ViewBindings.findChildViewById(rootView, id);
    if (rvVideoOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException even
    // though the child lookup has already succeeded.
    return new FragmentVideoOptionBotomSheetBinding((ConstraintLayout) rootView, rvVideoOption);
  }
}
