/*
 * Binds fragment_converter_videos_picker, resolving an ImageView, a title TextView and a
 * RecyclerView under a ConstraintLayout root. inflate loads the layout and defers to bind. bind
 * either returns a holder with all three views or throws naming the first id it could not find.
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

public final class FragmentConverterVideosPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoRv;

  private FragmentConverterVideosPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView tvTitle, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.tvTitle = tvTitle;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConverterVideosPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConverterVideosPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root rather than the parent, so bind
    // receives the right view. The parent still shapes the root's layout params, and attaching
    // happens next only when asked.
    View root = inflater.inflate(R.layout.fragment_converter_videos_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConverterVideosPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if both tvTitle and video_rv were absent, the error names tvTitle, the
      // earlier lookup.
      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      return new FragmentConverterVideosPickerBinding((ConstraintLayout) rootView, imageView12,
          tvTitle, videoRv);
    }
    // id still holds the id of the failed lookup here, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
