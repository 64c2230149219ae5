/*
 * Holds typed references to the views of the audio_player_list_bottom_sheet layout. There are two
 * entry points: inflate creates the tree, and bind accepts a tree that already exists. Both
 * resolve the five required children in bind and hand them to the private constructor, so a
 * returned binding never has a null field.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AudioPlayerListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final RecyclerView songsRecyclerView;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvOrder;

  private AudioPlayerListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView orderImage,
      @NonNull RecyclerView songsRecyclerView, @NonNull TextView tvFolderName,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.orderImage = orderImage;
    this.songsRecyclerView = songsRecyclerView;
    this.tvFolderName = tvFolderName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater, so the parent only shapes the layout
   * parameters. Attaching happens in a separate step, and it needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static AudioPlayerListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_player_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerListBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every missing view. id always holds the ID of
    // the most recent lookup, so when several views are absent the error names the first one in
    // this order.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.songsRecyclerView;
      RecyclerView songsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (songsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view of the bound tree is not a
      // ConstraintLayout.
      return new AudioPlayerListBottomSheetBinding((ConstraintLayout) rootView, backButton,
          orderImage, songsRecyclerView, tvFolderName, tvOrder);
    }
    // Looks up the readable resource name for the failed ID, so the exception names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
