/*
 * Exposes the views of the fragment_half_hour_ad_free layout as typed fields, so callers do not
 * need their own findViewById calls. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up each of the six required children by id. It then
 * either returns a new instance holding every reference or throws an exception naming the first id
 * it could not find. Because an instance exists only after every lookup succeeded, its fields are
 * never null, and getRoot returns the layout's top-level ConstraintLayout.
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

public final class FragmentHalfHourAdFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ProgressBar progressRewarded;

  @NonNull
  public final TextView tvPro;

  /**
   * tvUnlock holds a ConstraintLayout, not a TextView, so callers must treat it as a container.
   */
  @NonNull
  public final ConstraintLayout tvUnlock;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentHalfHourAdFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLogo, @NonNull ImageView ivCross, @NonNull ProgressBar progressRewarded,
      @NonNull TextView tvPro, @NonNull ConstraintLayout tvUnlock,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.ivCross = ivCross;
    this.progressRewarded = progressRewarded;
    this.tvPro = tvPro;
    this.tvUnlock = tvUnlock;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfHourAdFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to resolve its layout attributes against
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfHourAdFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply the root's layout params while attachment waits
    // for the next step. Setting attachToParent to true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_half_hour_ad_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfHourAdFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the view that was missing. Only the first absent view in this order is reported: with
    // ic_logo present and iv_cross absent, id ends as R.id.iv_cross.
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.progressRewarded;
      ProgressBar progressRewarded = ViewBindings.findChildViewById(rootView, id);
      if (progressRewarded == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      ConstraintLayout tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even though every child was found.
      return new FragmentHalfHourAdFreeBinding((ConstraintLayout) rootView, icLogo, ivCross,
          progressRewarded, tvPro, tvUnlock, tvWatchVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
