/*
 * Inflates or wraps the fragment_larger_files layout and holds typed references to its root
 * ConstraintLayout and eight child views. The one-argument inflate calls the three-argument
 * inflate, which inflates the layout, may attach it to a parent, and then passes the root to bind.
 * bind finds each child by id, throws if any is missing, and only then calls the private
 * constructor. bind can also be called directly on a view that is already inflated. Every field is
 * final and set once, so a binding never changes after it is built.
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

public final class FragmentLargerFilesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the supplied root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressLargeFiles;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSelectFileSize;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Private, so an instance can only come from bind, which has already checked every child for
   * null before calling it.
   */
  private FragmentLargerFilesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView imageView8, @NonNull ProgressBar progressLargeFiles,
      @NonNull CheckBox selectAllCheck, @NonNull TextView textView13, @NonNull TextView tvFileSize,
      @NonNull TextView tvSelectFileSize, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView8 = imageView8;
    this.progressLargeFiles = progressLargeFiles;
    this.selectAllCheck = selectAllCheck;
    this.textView13 = textView13;
    this.tvFileSize = tvFileSize;
    this.tvSelectFileSize = tvSelectFileSize;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargerFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root and the root is left
    // detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attach is always false here, and attaching is done by the next step instead. When
    // attachToParent is true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_larger_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargerFilesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.progressLargeFiles;
      ProgressBar progressLargeFiles = ViewBindings.findChildViewById(rootView, id);
      if (progressLargeFiles == null) {
        break missingId;
      }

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

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvSelectFileSize;
      TextView tvSelectFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFileSize == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, not with the missing-view message.
      return new FragmentLargerFilesBinding((ConstraintLayout) rootView, btnDelete, imageView8,
          progressLargeFiles, selectAllCheck, textView13, tvFileSize, tvSelectFileSize, videoRv);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
