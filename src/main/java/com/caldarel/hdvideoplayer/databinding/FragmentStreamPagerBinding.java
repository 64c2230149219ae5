/*
 * Wraps the fragment_stream_pager layout. Its required views include a TabLayout, a ViewPager2 and
 * a group of native-ad views from the Google Mobile Ads SDK: a NativeAdView and a MediaView with
 * text and button children. inflate creates the tree and passes its root to bind, which resolves
 * thirteen child IDs in a fixed order, casts the root to ConstraintLayout and builds the binding
 * through the private constructor. If any child is absent, no binding is made and a
 * NullPointerException names the first missing resource. Every field is final and set once, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;

public final class FragmentStreamPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps its capitalised name as declared; bind fills it from R.id.Ad_image.
   */
  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Typed as ConstraintLayout here, unlike the field of the same name in
   * FragmentStatusVideosBinding, which holds an AdView.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton cta;

  /**
   * A Guideline is itself a View, so it is found and stored like the other children.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView startname;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpVideoStream;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FragmentStreamPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView AdImage, @NonNull TextView adBody, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout adView, @NonNull NativeAdView adViewLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton cta,
      @NonNull Guideline guide1, @NonNull TextView primary, @NonNull TextView startname,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpVideoStream) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adBody = adBody;
    this.adNotificationView = adNotificationView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.cta = cta;
    this.guide1 = guide1;
    this.primary = primary;
    this.startname = startname;
    this.tabLayout = tabLayout;
    this.vpVideoStream = vpVideoStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that LayoutInflater returns the layout root rather than the parent;
    // attaching, when asked for, happens next through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamPagerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break, it is the first ID in the sequence
    // below that had no matching view.
    int id;
    missingId: {
      id = R.id.Ad_image;
      MediaView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.adView;
      // The result is cast to ConstraintLayout at assignment, so a view with this ID but of
      // another class fails with ClassCastException instead of breaking out.
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      NativeAdView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_video_stream;
      ViewPager2 vpVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoStream == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStreamPagerBinding((ConstraintLayout) rootView, AdImage, adBody,
          adNotificationView, adView, adViewLayout, back, constraintLayout, cta, guide1, primary,
          startname, tabLayout, vpVideoStream);
    }
    // getResourceName turns the numeric id into a readable name; for example, package:id/cta when
    // the cta lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
