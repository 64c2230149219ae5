/*
 * Wraps the item_channel_list row: a channel image, a channel name and two detail text views.
 * inflate creates the tree and passes it to bind. bind checks all four children in order and
 * throws on the first that is missing.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelDetail;

  /**
   * channelDetail and channelDetails come from two different ids, channel_detail and
   * channel_details. Both must exist.
   */
  @NonNull
  public final TextView channelDetails;

  @NonNull
  public final ShapeableImageView channelImg;

  @NonNull
  public final TextView channelName;

  private ItemChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelDetail, @NonNull TextView channelDetails,
      @NonNull ShapeableImageView channelImg, @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelDetail = channelDetail;
    this.channelDetails = channelDetails;
    this.channelImg = channelImg;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the row root. It is attached afterwards only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress. If only channel_details is missing, id is
    // R.id.channel_details at the break, and channel_img and channel_name are never tried.
    missingId: {
      id = R.id.channel_detail;
      TextView channelDetail = ViewBindings.findChildViewById(rootView, id);
      if (channelDetail == null) {
        break missingId;
      }

      id = R.id.channel_details;
      TextView channelDetails = ViewBindings.findChildViewById(rootView, id);
      if (channelDetails == null) {
        break missingId;
      }

      id = R.id.channel_img;
      ShapeableImageView channelImg = ViewBindings.findChildViewById(rootView, id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root must be a
      // ConstraintLayout.
      return new ItemChannelListBinding((ConstraintLayout) rootView, channelDetail, channelDetails,
          channelImg, channelName);
    }
    // The message names the failing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
