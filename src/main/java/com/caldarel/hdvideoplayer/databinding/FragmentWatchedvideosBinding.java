/*
 * Holds typed references to the six child views of a layout containing a list, a progress bar, a
 * check box, an image and two text views. inflate builds the layout and hands its root to bind.
 * bind searches the root's descendants for each id, and the private constructor stores the results
 * only after every search succeeds. The holder is immutable and has no null fields. A missing view
 * ends binding with an exception naming its id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentWatchedvideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressWatchedFiles;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Reachable only through bind, which checks for null before calling it.
   */
  private FragmentWatchedvideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull ImageView imageView8,
      @NonNull ProgressBar progressWatchedFiles, @NonNull CheckBox selectAllCheck,
      @NonNull TextView textView13, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView8 = imageView8;
    this.progressWatchedFiles = progressWatchedFiles;
    this.selectAllCheck = selectAllCheck;
    this.textView13 = textView13;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchedvideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchedvideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in a separate step below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watchedvideos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchedvideosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // id is updated before each lookup, so on break it identifies the first view that was not
    // found.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressWatchedFiles;
      ProgressBar progressWatchedFiles = ViewBindings.findChildViewById(rootView, id);
      if (progressWatchedFiles == null) {
        break missingId;
      }

      // The id uses underscores while the field is named selectAllCheck; search for the underscore
      // form when tracing the view in layout resources.
      id = R.id.select_all_check;
      CheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.video_rv;
      // The lookup's type comes from this assignment, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; a root that is not a ConstraintLayout fails at
      // the cast.
      return new FragmentWatchedvideosBinding((ConstraintLayout) rootView, btnDelete, imageView8,
          progressWatchedFiles, selectAllCheck, textView13, videoRv);
    }
    // For example, if video_rv is absent, the five earlier lookups succeed, id still holds
    // R.id.video_rv, and the message ends in id/video_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
