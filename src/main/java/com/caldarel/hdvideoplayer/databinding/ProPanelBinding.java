/*
 * Holds typed references to the nineteen views of the pro_panel layout. Among them are a
 * LottieAnimationView, three Guidelines, a nested ConstraintLayout and the root ConstraintLayout
 * exposed as rootLayout. Static factories either inflate R.layout.pro_panel or bind an existing
 * view. Overloads without a component take DataBindingUtil's default one and forward to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the inherited bind and cast the result.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldarel.hdvideoplayer.R;

public abstract class ProPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView billing;

  @NonNull
  public final ImageView blurryView;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View centerview;

  @NonNull
  public final View centerview2;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A LottieAnimationView from the Lottie library, so callers can drive its animation directly.
   */
  @NonNull
  public final LottieAnimationView dialogButton;

  /**
   * Guidelines draw nothing; they only position other views in the ConstraintLayout.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final AppCompatImageView proDetails;

  @NonNull
  public final TextView restore;

  /**
   * Refers to the layout root itself, the same object ProPanelBindingImpl receives as root and the
   * binding returns as its root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView term;

  @NonNull
  public final ImageView topimg;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final TextView tvTrailInfos;

  @NonNull
  public final TextView userGuidanceText;

  /**
   * Parameters are in alphabetical order by field name, not layout order. A subclass must pass
   * each view in the matching position, because views of the same type could be swapped without
   * any error.
   */
  public ProPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billing, ImageView blurryView, ImageView cancel, View centerview,
      View centerview2, ConstraintLayout clBottom, LottieAnimationView dialogButton,
      Guideline guide1, Guideline guide2, Guideline guide3, TextView privacy,
      AppCompatImageView proDetails, TextView restore, ConstraintLayout rootLayout, TextView term,
      ImageView topimg, TextView tvHeadLine, TextView tvTrailInfos, TextView userGuidanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billing = billing;
    this.blurryView = blurryView;
    this.cancel = cancel;
    this.centerview = centerview;
    this.centerview2 = centerview2;
    this.clBottom = clBottom;
    this.dialogButton = dialogButton;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.privacy = privacy;
    this.proDetails = proDetails;
    this.restore = restore;
    this.rootLayout = rootLayout;
    this.term = term;
    this.topimg = topimg;
    this.tvHeadLine = tvHeadLine;
    this.tvTrailInfos = tvTrailInfos;
    this.userGuidanceText = userGuidanceText;
  }

  public static ProPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as an instance of R.layout.pro_panel and casts the result to this type.
    return (ProPanelBinding)bind(component, view, R.layout.pro_panel);
  }

  @Deprecated
  @NonNull
  public static ProPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pro_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ProPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return (ProPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pro_panel, null, false, component);
  }
}
