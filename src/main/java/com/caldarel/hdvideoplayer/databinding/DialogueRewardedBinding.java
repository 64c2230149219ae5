package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Binds the rewarded dialog layout, a RelativeLayout root with twelve required child views: three
 * layouts named as buttons, three images, five text views and a ConstraintLayout. bind checks them
 * in declaration order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name. When all are found it builds the binding, with the root returned by
 * getRoot(). inflate only creates the view tree and hands it to bind, adding the root to a parent
 * if asked.
 */
public final class DialogueRewardedBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnPremium;

  @NonNull
  public final FrameLayout btnReward;

  @NonNull
  public final RelativeLayout btnRewarded;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDefaultDoctor;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textAiTop;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView topText1;

  /**
   * All thirteen arguments come from bind, which never passes null for any of them.
   */
  private DialogueRewardedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnPremium, @NonNull FrameLayout btnReward,
      @NonNull RelativeLayout btnRewarded, @NonNull ImageView imageBackground,
      @NonNull ImageView ivClose, @NonNull ImageView ivDefaultDoctor, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textAiTop, @NonNull ConstraintLayout topLayout,
      @NonNull TextView topText, @NonNull TextView topText1) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnReward = btnReward;
    this.btnRewarded = btnRewarded;
    this.imageBackground = imageBackground;
    this.ivClose = ivClose;
    this.ivDefaultDoctor = ivDefaultDoctor;
    this.text1 = text1;
    this.text2 = text2;
    this.textAiTop = textAiTop;
    this.topLayout = topLayout;
    this.topText = topText;
    this.topText1 = topText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view; addView below then attaches it,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.dialogue_rewarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueRewardedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.btnPremium;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      RelativeLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnReward;
      // btnReward must be a FrameLayout in the layout, while btnPremium and btnRewarded must be
      // RelativeLayouts.
      FrameLayout btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnRewarded;
      RelativeLayout btnRewarded = ViewBindings.findChildViewById(rootView, id);
      if (btnRewarded == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDefaultDoctor;
      ImageView ivDefaultDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultDoctor == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textAiTop;
      TextView textAiTop = ViewBindings.findChildViewById(rootView, id);
      if (textAiTop == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // The view with this id must be a ConstraintLayout for the assignment to succeed.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.topText1;
      TextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast assumes the layout's top view
      // is a RelativeLayout.
      return new DialogueRewardedBinding((RelativeLayout) rootView, btnPremium, btnReward,
          btnRewarded, imageBackground, ivClose, ivDefaultDoctor, text1, text2, textAiTop,
          topLayout, topText, topText1);
    }
    // Example: if ivClose is missing, id still equals R.id.ivClose, so the message names that
    // resource and text1 through topText1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
