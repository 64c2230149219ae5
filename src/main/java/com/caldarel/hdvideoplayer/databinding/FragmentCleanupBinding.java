/*
 * Gives typed access to the 23 views of the fragment_cleanup layout, plus its ConstraintLayout
 * root. inflate loads the layout, optionally attaches it to a parent, and hands the root to bind.
 * bind resolves every view by id in a fixed order and stops at the first one missing, throwing
 * with that id's resource name. A binding therefore exists only when the layout contains every
 * expected view with the expected type.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Instances are made only by bind through the private constructor, so once an instance exists
 * every public field holds the view that bind found.
 */
public final class FragmentCleanupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDuplicateVideos;

  @NonNull
  public final TextView btnLargeVideos;

  @NonNull
  public final TextView btnWatchedVideos;

  /**
   * These three ConstraintLayout fields are nested layouts found under the root and are separate
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDuplicatevideo;

  @NonNull
  public final ConstraintLayout clLargevideo;

  @NonNull
  public final ConstraintLayout clWatchedvideo;

  @NonNull
  public final TextView cleanupStorage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageView8;

  /**
   * loadingProgress and progressBar are two distinct required ProgressBar views, and bind fails if
   * either id is absent.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSizeDuplicateVideos;

  @NonNull
  public final TextView tvSizeLargeVideos;

  @NonNull
  public final TextView tvSizeWatchedVideos;

  @NonNull
  public final TextView tvmeasuringValue;

  @NonNull
  public final TextView tvsubDuplicate;

  @NonNull
  public final TextView tvsubLarge;

  @NonNull
  public final TextView tvsubWatched;

  /**
   * Takes the views in the same order bind resolves them. When a view is added or removed, the
   * parameter list and the assignments must stay aligned: most arguments share the TextView type,
   * so a swapped pair would still compile.
   */
  private FragmentCleanupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDuplicateVideos, @NonNull TextView btnLargeVideos,
      @NonNull TextView btnWatchedVideos, @NonNull ConstraintLayout clDuplicatevideo,
      @NonNull ConstraintLayout clLargevideo, @NonNull ConstraintLayout clWatchedvideo,
      @NonNull TextView cleanupStorage, @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull ImageView imageView8, @NonNull ProgressBar loadingProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvSizeDuplicateVideos, @NonNull TextView tvSizeLargeVideos,
      @NonNull TextView tvSizeWatchedVideos, @NonNull TextView tvmeasuringValue,
      @NonNull TextView tvsubDuplicate, @NonNull TextView tvsubLarge,
      @NonNull TextView tvsubWatched) {
    this.rootView = rootView;
    this.btnDuplicateVideos = btnDuplicateVideos;
    this.btnLargeVideos = btnLargeVideos;
    this.btnWatchedVideos = btnWatchedVideos;
    this.clDuplicatevideo = clDuplicatevideo;
    this.clLargevideo = clLargevideo;
    this.clWatchedvideo = clWatchedvideo;
    this.cleanupStorage = cleanupStorage;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.imageView8 = imageView8;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvSizeDuplicateVideos = tvSizeDuplicateVideos;
    this.tvSizeLargeVideos = tvSizeLargeVideos;
    this.tvSizeWatchedVideos = tvSizeWatchedVideos;
    this.tvmeasuringValue = tvmeasuringValue;
    this.tvsubDuplicate = tvsubDuplicate;
    this.tvsubLarge = tvsubLarge;
    this.tvsubWatched = tvsubWatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root rather than the parent, which is
    // what bind expects. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cleanup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives the break and
    // identifies the lookup that failed.
    int id;
    // Lookups run in field declaration order. The first missing view ends the block, so later
    // views are never searched and only that first id is reported.
    missingId: {
      id = R.id.btnDuplicateVideos;
      // findChildViewById searches under the root and returns null when no view has this id. Its
      // result is typed by the assignment, so a view of another class under this id would fail
      // with ClassCastException here.
      TextView btnDuplicateVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateVideos == null) {
        break missingId;
      }

      id = R.id.btnLargeVideos;
      TextView btnLargeVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnLargeVideos == null) {
        break missingId;
      }

      id = R.id.btnWatchedVideos;
      TextView btnWatchedVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchedVideos == null) {
        break missingId;
      }

      id = R.id.clDuplicatevideo;
      ConstraintLayout clDuplicatevideo = ViewBindings.findChildViewById(rootView, id);
      if (clDuplicatevideo == null) {
        break missingId;
      }

      id = R.id.clLargevideo;
      ConstraintLayout clLargevideo = ViewBindings.findChildViewById(rootView, id);
      if (clLargevideo == null) {
        break missingId;
      }

      id = R.id.clWatchedvideo;
      ConstraintLayout clWatchedvideo = ViewBindings.findChildViewById(rootView, id);
      if (clWatchedvideo == null) {
        break missingId;
      }

      id = R.id.cleanupStorage;
      TextView cleanupStorage = ViewBindings.findChildViewById(rootView, id);
      if (cleanupStorage == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvSizeDuplicateVideos;
      TextView tvSizeDuplicateVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDuplicateVideos == null) {
        break missingId;
      }

      id = R.id.tvSizeLargeVideos;
      TextView tvSizeLargeVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLargeVideos == null) {
        break missingId;
      }

      id = R.id.tvSizeWatchedVideos;
      TextView tvSizeWatchedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeWatchedVideos == null) {
        break missingId;
      }

      id = R.id.tvmeasuringValue;
      TextView tvmeasuringValue = ViewBindings.findChildViewById(rootView, id);
      if (tvmeasuringValue == null) {
        break missingId;
      }

      id = R.id.tvsubDuplicate;
      TextView tvsubDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvsubDuplicate == null) {
        break missingId;
      }

      id = R.id.tvsubLarge;
      TextView tvsubLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvsubLarge == null) {
        break missingId;
      }

      id = R.id.tvsubWatched;
      TextView tvsubWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvsubWatched == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. rootView is cast to ConstraintLayout, which
      // throws ClassCastException if bind was given a view of another type.
      return new FragmentCleanupBinding((ConstraintLayout) rootView, btnDuplicateVideos,
          btnLargeVideos, btnWatchedVideos, clDuplicatevideo, clLargevideo, clWatchedvideo,
          cleanupStorage, emptyImage, emptyText, imageView8, loadingProgress, progressBar,
          textView13, textView14, textView15, textView16, tvSizeDuplicateVideos, tvSizeLargeVideos,
          tvSizeWatchedVideos, tvmeasuringValue, tvsubDuplicate, tvsubLarge, tvsubWatched);
    }
    // getResourceName gives the package:type/entry form. For example, if emptyText is missing, id
    // holds R.id.emptyText and the message ends with the app package followed by :id/emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as NullPointerException rather than returned as null, so callers never
    // hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
