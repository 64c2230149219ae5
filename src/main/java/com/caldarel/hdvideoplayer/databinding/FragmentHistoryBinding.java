/*
 * Exposes the views of the fragment_history layout, including an ad banner, a list, empty-state
 * views and a progress bar, as typed fields. Either inflate method builds the tree from that
 * layout and passes the root to bind. bind searches for nine required children in a fixed order
 * and stops at the first one missing, throwing with its resource name. Only when every lookup
 * succeeds does it build an instance, whose fields are final and non-null from then on. getRoot
 * returns the top-level ConstraintLayout that contains them all.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ad banner is held as a Google Mobile Ads AdView, so ad loading and lifecycle calls can go
   * through this reference directly.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adbreak;

  @NonNull
  public final TextView clearall;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ImageView noVideosImg;

  /**
   * The list view for history entries; it gets no adapter or layout manager here, so the owner
   * must set both before items show.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final ProgressBar videoProgress;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adbreak, @NonNull TextView clearall, @NonNull ImageView icBack,
      @NonNull TextView label, @NonNull TextView noVideos, @NonNull ImageView noVideosImg,
      @NonNull RecyclerView recyclerHistory, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.adView = adView;
    this.adbreak = adbreak;
    this.clearall = clearall;
    this.icBack = icBack;
    this.label = label;
    this.noVideos = noVideos;
    this.noVideosImg = noVideosImg;
    this.recyclerHistory = recyclerHistory;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container and without attaching; the root then has
    // no parent's layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the code after this block knows which view was absent.
    // ViewBindings.findChildViewById searches rootView's descendants, so the root itself never
    // satisfies a lookup. For example, if adView and adbreak are found but clearall is not, the
    // loop breaks with id equal to R.id.clearall.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adbreak;
      RelativeLayout adbreak = ViewBindings.findChildViewById(rootView, id);
      if (adbreak == null) {
        break missingId;
      }

      id = R.id.clearall;
      TextView clearall = ViewBindings.findChildViewById(rootView, id);
      if (clearall == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.no_videos_img;
      ImageView noVideosImg = ViewBindings.findChildViewById(rootView, id);
      if (noVideosImg == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's root element is that type;
      // otherwise this throws ClassCastException after the searches succeed.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, adView, adbreak, clearall,
          icBack, label, noVideos, noVideosImg, recyclerHistory, videoProgress);
    }
    // The missing id is turned into its resource name so the NullPointerException message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
