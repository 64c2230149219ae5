/*
 * Wraps the inflated tools-screen view tree in one object that holds typed, non-null references to
 * its views, so callers use fields instead of repeated ID lookups. Both inflate methods inflate
 * R.layout.fragment_tools without attaching it, add it to the parent only when asked, and pass the
 * root to bind. bind can also be called directly on a tree that was inflated elsewhere. bind
 * resolves each view ID in a fixed order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws and names the first missing ID. Every reference is final and set
 * once, and getRoot returns the ScrollView at the root of the tree.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldarel.hdvideoplayer.R;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is the same object as
   * the public rootLayout field, because bind gets both by casting the view it is given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * MediaView from the Google Mobile Ads native-ad API. bind resolves it from R.id.Ad_image, so
   * the field name and the ID spelling differ; a layout change must keep the ID, not the field
   * name.
   */
  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout adView;

  /**
   * NativeAdView from the Google Mobile Ads API. It is a separate view of a different type from
   * the ConstraintLayout in adView, even though the names are alike.
   */
  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final ConstraintLayout clChangeLanguagePolicy;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMoreSetting;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clShareApp;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final LinearLayout cleaner;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView fbImage;

  /**
   * ConstraintLayout Guideline, a positioning helper that draws nothing. bind still requires it,
   * like secGuide and thirdGuide, so removing any of the three from the layout makes bind throw.
   */
  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final FrameLayout flAdplace;

  @NonNull
  public final ImageView instaImage;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout llAdFree;

  @NonNull
  public final LinearLayout llFileManager;

  @NonNull
  public final LinearLayout llMp3Converter;

  @NonNull
  public final LinearLayout llNetwork;

  /**
   * Typed as ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts. If
   * the layout tag's class stops matching this type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llQr;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVideoCut;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView qr;

  /**
   * Same ScrollView object as rootView, exposed publicly. It is not looked up by ID, so bind can
   * never report it as the missing view.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final Guideline secGuide;

  @NonNull
  public final Guideline thirdGuide;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvmore;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final ImageView ytImage;

  /**
   * Private, so bind is the only way to build an instance, and that guarantees every argument was
   * found. It only stores the references; bind passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private FragmentToolsBinding(@NonNull ScrollView rootView, @NonNull MediaView AdImage,
      @NonNull ImageView ad, @NonNull TextView adBody, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout adView, @NonNull NativeAdView adViewLayout,
      @NonNull ConstraintLayout clChangeLanguagePolicy, @NonNull ConstraintLayout clFollow,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMoreSetting,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clRateUs,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clShareApp,
      @NonNull ConstraintLayout clSub, @NonNull ConstraintLayout clTheme,
      @NonNull LinearLayout cleaner, @NonNull AppCompatButton cta, @NonNull ImageView fbImage,
      @NonNull Guideline firstGuide, @NonNull FrameLayout flAdplace, @NonNull ImageView instaImage,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivPro,
      @NonNull ImageView ivRateUs, @NonNull ImageView ivSetting, @NonNull ImageView ivShareApp,
      @NonNull ImageView ivTheme, @NonNull TextView language, @NonNull LinearLayout llAdFree,
      @NonNull LinearLayout llFileManager, @NonNull LinearLayout llMp3Converter,
      @NonNull LinearLayout llNetwork, @NonNull ConstraintLayout llQr,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llVideoCut,
      @NonNull LinearLayout llYoutube, @NonNull TextView primary, @NonNull ImageView qr,
      @NonNull ScrollView rootLayout, @NonNull Guideline secGuide, @NonNull Guideline thirdGuide,
      @NonNull TextView tvFollow, @NonNull TextView tvmore, @NonNull ImageView twitterImage,
      @NonNull ImageView ytImage) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.ad = ad;
    this.adBody = adBody;
    this.adNotificationView = adNotificationView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.clChangeLanguagePolicy = clChangeLanguagePolicy;
    this.clFollow = clFollow;
    this.clMain = clMain;
    this.clMoreSetting = clMoreSetting;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRateUs = clRateUs;
    this.clSetting = clSetting;
    this.clShareApp = clShareApp;
    this.clSub = clSub;
    this.clTheme = clTheme;
    this.cleaner = cleaner;
    this.cta = cta;
    this.fbImage = fbImage;
    this.firstGuide = firstGuide;
    this.flAdplace = flAdplace;
    this.instaImage = instaImage;
    this.ivLanguage = ivLanguage;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivPro = ivPro;
    this.ivRateUs = ivRateUs;
    this.ivSetting = ivSetting;
    this.ivShareApp = ivShareApp;
    this.ivTheme = ivTheme;
    this.language = language;
    this.llAdFree = llAdFree;
    this.llFileManager = llFileManager;
    this.llMp3Converter = llMp3Converter;
    this.llNetwork = llNetwork;
    this.llQr = llQr;
    this.llStatus = llStatus;
    this.llVideoCut = llVideoCut;
    this.llYoutube = llYoutube;
    this.primary = primary;
    this.qr = qr;
    this.rootLayout = rootLayout;
    this.secGuide = secGuide;
    this.thirdGuide = thirdGuide;
    this.tvFollow = tvFollow;
    this.tvmore = tvmore;
    this.twitterImage = twitterImage;
    this.ytImage = ytImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, narrowing ViewBinding's View return type so callers get the
    // concrete type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent and the caller must add getRoot() to a hierarchy itself. Passing true here would
    // throw, because there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params built from the root's layout_
    // attributes; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, since a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ScrollView. The cast that checks this comes after the
   * qr lookup, so a view missing before that point is reported ahead of a wrong root type.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the ID that was just
    // tried. The only normal exit is the return at the end, so code after the block runs only when
    // a view was missing.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If several views are
      // missing, only the first in this order is named: with both ad and qr absent, the message
      // names ad.
      id = R.id.Ad_image;
      MediaView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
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
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      NativeAdView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.cl_changeLanguage_policy;
      ConstraintLayout clChangeLanguagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (clChangeLanguagePolicy == null) {
        break missingId;
      }

      id = R.id.clFollow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_more_setting;
      ConstraintLayout clMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (clMoreSetting == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_rate_us;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_share_app;
      ConstraintLayout clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.cleaner;
      LinearLayout cleaner = ViewBindings.findChildViewById(rootView, id);
      if (cleaner == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.fbImage;
      ImageView fbImage = ViewBindings.findChildViewById(rootView, id);
      if (fbImage == null) {
        break missingId;
      }

      id = R.id.firstGuide;
      Guideline firstGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstGuide == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.instaImage;
      ImageView instaImage = ViewBindings.findChildViewById(rootView, id);
      if (instaImage == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_rate_us;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.ll_ad_free;
      LinearLayout llAdFree = ViewBindings.findChildViewById(rootView, id);
      if (llAdFree == null) {
        break missingId;
      }

      id = R.id.ll_file_manager;
      LinearLayout llFileManager = ViewBindings.findChildViewById(rootView, id);
      if (llFileManager == null) {
        break missingId;
      }

      id = R.id.ll_mp3_converter;
      LinearLayout llMp3Converter = ViewBindings.findChildViewById(rootView, id);
      if (llMp3Converter == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      ConstraintLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_video_cut;
      LinearLayout llVideoCut = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCut == null) {
        break missingId;
      }

      id = R.id.ll_youtube;
      LinearLayout llYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as rootLayout. A root that is not a
      // ScrollView fails at this line with ClassCastException instead of going through the
      // missing-ID path.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.secGuide;
      Guideline secGuide = ViewBindings.findChildViewById(rootView, id);
      if (secGuide == null) {
        break missingId;
      }

      id = R.id.thirdGuide;
      Guideline thirdGuide = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuide == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvmore;
      TextView tvmore = ViewBindings.findChildViewById(rootView, id);
      if (tvmore == null) {
        break missingId;
      }

      id = R.id.twitterImage;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.ytImage;
      ImageView ytImage = ViewBindings.findChildViewById(rootView, id);
      if (ytImage == null) {
        break missingId;
      }

      // Reached only when every lookup in the block found its view. The root is cast again for the
      // rootView parameter, and this cast cannot fail, since the same cast already succeeded
      // above.
      return new FragmentToolsBinding((ScrollView) rootView, AdImage, ad, adBody,
          adNotificationView, adView, adViewLayout, clChangeLanguagePolicy, clFollow, clMain,
          clMoreSetting, clPrivacyPolicy, clRateUs, clSetting, clShareApp, clSub, clTheme, cleaner,
          cta, fbImage, firstGuide, flAdplace, instaImage, ivLanguage, ivPrivacyPolicy, ivPro,
          ivRateUs, ivSetting, ivShareApp, ivTheme, language, llAdFree, llFileManager,
          llMp3Converter, llNetwork, llQr, llStatus, llVideoCut, llYoutube, primary, qr, rootLayout,
          secGuide, thirdGuide, tvFollow, tvmore, twitterImage, ytImage);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/ad when
    // the ad lookup failed. That is easier to act on than the raw integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch this
    // failure must catch that type rather than an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
