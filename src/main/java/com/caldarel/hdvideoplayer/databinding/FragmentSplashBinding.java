/*
 * Binds the fragment_splash layout, a ConstraintLayout root with six required children: layouts,
 * text views, a ProgressBar and a Lottie LottieAnimationView. Both inflate methods end in bind,
 * which resolves each child by id. It returns an instance only if all six are present, and
 * otherwise throws with the missing id's resource name.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is assigned once in the constructor and is non-null, since bind rejects a
   * root that lacks any of them.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adText;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView splashAnim;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull TextView adText,
      @NonNull FrameLayout adViewLayout, @NonNull TextView details,
      @NonNull ProgressBar progressBar, @NonNull LottieAnimationView splashAnim) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adText = adText;
    this.adViewLayout = adViewLayout;
    this.details = details;
    this.progressBar = progressBar;
    this.splashAnim = splashAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout params, and the root is attached by addView when
    // asked, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Sequential checks under the labelled block: id is set before each lookup, and the first null
    // lookup breaks out with id identifying it. Example: a root missing only progressBar gets
    // through adContainer, adText, adViewLayout and details, then breaks with id equal to
    // R.id.progressBar, and splash_anim is never looked up.
    int id;
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_anim;
      LottieAnimationView splashAnim = ViewBindings.findChildViewById(rootView, id);
      if (splashAnim == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView must itself be a
      // ConstraintLayout for the cast.
      return new FragmentSplashBinding((ConstraintLayout) rootView, adContainer, adText,
          adViewLayout, details, progressBar, splashAnim);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
