/*
 * Provides typed access to the dialog_loader layout: a nested ConstraintLayout, an ImageView, a
 * ProgressBar and a TextView under a ConstraintLayout root. Callers either use inflate, which
 * delegates to bind, or call bind on an already inflated view. Either way, every field is filled,
 * or construction fails with a NullPointerException naming the first absent id.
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

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root, distinct from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDownload;

  private DialogLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull ImageView imgDownloaded,
      @NonNull ProgressBar progress, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.imgDownloaded = imgDownloaded;
    this.progress = progress;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the inflated root, which is what bind needs; any
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it names exactly the view that was not
    // found. For example, a missing progress leaves id equal to R.id.progress, after cl_download
    // and img_downloaded were found.
    missingId: {
      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Only reached with all four views non-null, which the @NonNull fields rely on.
      return new DialogLoaderBinding((ConstraintLayout) rootView, clDownload, imgDownloaded,
          progress, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
