/*
 * Wraps the item_channel layout: a channel image and a channel name inside a ConstraintLayout
 * root. inflate produces the view tree, and bind checks that both children exist before building
 * the holder.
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

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView channelImg;

  @NonNull
  public final TextView channelName;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView channelImg, @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelImg = channelImg;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the new root rather than the parent. A true attachToParent
    // then needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    // channel_img is checked first. If both views are missing, the exception names channel_img,
    // because the break happens before id moves on.
    missingId: {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemChannelBinding((ConstraintLayout) rootView, channelImg, channelName);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
