/*
 * Binds the views of the fragment_status_videos layout to typed, non-null fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by ID, casts the root to
 * RelativeLayout and passes everything to the private constructor. A binding therefore exists only
 * once every listed view has been found; the first absent ID aborts bind with a
 * NullPointerException naming that resource. Instances hold no state beyond the view references
 * set once in the constructor.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentStatusVideosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in videosContainer, so
   * both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout batch;

  @NonNull
  public final TextView btnClearSelection;

  @NonNull
  public final Button btnOpenWhatsapp;

  @NonNull
  public final TextView btnSaveBatch;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final ImageView folderImage1;

  @NonNull
  public final TextView messageTextVideo;

  @NonNull
  public final Button permission;

  @NonNull
  public final ProgressBar prgressBarVideo;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout videosContainer;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so each field is
   * assigned once and none is null.
   */
  private FragmentStatusVideosBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView appBarTitle, @NonNull ConstraintLayout appbar, @NonNull ImageView back,
      @NonNull LinearLayout batch, @NonNull TextView btnClearSelection,
      @NonNull Button btnOpenWhatsapp, @NonNull TextView btnSaveBatch, @NonNull TextView detail,
      @NonNull ImageView folderImage, @NonNull ImageView folderImage1,
      @NonNull TextView messageTextVideo, @NonNull Button permission,
      @NonNull ProgressBar prgressBarVideo, @NonNull RecyclerView recyclerViewVideo,
      @NonNull TextView tvWatchVideo, @NonNull RelativeLayout videosContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarTitle = appBarTitle;
    this.appbar = appbar;
    this.back = back;
    this.batch = batch;
    this.btnClearSelection = btnClearSelection;
    this.btnOpenWhatsapp = btnOpenWhatsapp;
    this.btnSaveBatch = btnSaveBatch;
    this.detail = detail;
    this.folderImage = folderImage;
    this.folderImage1 = folderImage1;
    this.messageTextVideo = messageTextVideo;
    this.permission = permission;
    this.prgressBarVideo = prgressBarVideo;
    this.recyclerViewVideo = recyclerViewVideo;
    this.tvWatchVideo = tvWatchVideo;
    this.videosContainer = videosContainer;
  }

  /**
   * The narrower RelativeLayout return type is allowed because Java permits covariant return types
   * when overriding ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, LayoutInflater gives the root
    // no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the layout root that bind needs. The parent still
    // supplies matching LayoutParams, and attaching is done by hand next, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_status_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusVideosBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labeled block is left early, id still holds the
    // view that was not found.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below; the
    // block can only be left by that return or by a break.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no descendant carries the ID. The generic result is
      // cast to the declared type, so a view of a different class with this ID fails with
      // ClassCastException instead of a break.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batch;
      LinearLayout batch = ViewBindings.findChildViewById(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.btnClearSelection;
      TextView btnClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSelection == null) {
        break missingId;
      }

      id = R.id.btn_open_whatsapp;
      Button btnOpenWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnSaveBatch;
      TextView btnSaveBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBatch == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.folder_image;
      ImageView folderImage = ViewBindings.findChildViewById(rootView, id);
      if (folderImage == null) {
        break missingId;
      }

      id = R.id.folder_image1;
      ImageView folderImage1 = ViewBindings.findChildViewById(rootView, id);
      if (folderImage1 == null) {
        break missingId;
      }

      id = R.id.messageTextVideo;
      TextView messageTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextVideo == null) {
        break missingId;
      }

      id = R.id.permission;
      Button permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.prgressBarVideo;
      ProgressBar prgressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root serves as the container; this cast, and the one in the constructor call, throw
      // ClassCastException if bind is given a view that is not a RelativeLayout.
      RelativeLayout videosContainer = (RelativeLayout) rootView;

      return new FragmentStatusVideosBinding((RelativeLayout) rootView, adView, appBarTitle,
          appbar, back, batch, btnClearSelection, btnOpenWhatsapp, btnSaveBatch, detail,
          folderImage, folderImage1, messageTextVideo, permission, prgressBarVideo,
          recyclerViewVideo, tvWatchVideo, videosContainer);
    }
    // The order of the checks decides which ID is reported. If appBarTitle and back are both
    // absent, id still holds R.id.appBarTitle at the break, and getResourceName yields a name of
    // the form package:id/appBarTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
