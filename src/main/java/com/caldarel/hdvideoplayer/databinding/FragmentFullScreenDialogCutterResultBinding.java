/*
 * Wraps the fragment_full_screen_dialog_cutter_result layout in one object that exposes its
 * eighteen required child views as public final fields, with the root ConstraintLayout held
 * privately and returned by getRoot. The inflate overloads inflate that layout and hand the new
 * view to bind, which can also wrap an existing tree. bind looks up each child by ID in a fixed
 * order and builds an instance only when all eighteen are found. Otherwise it throws with the
 * resource name of the first absent view, so no instance ever carries a null field.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentFullScreenDialogCutterResultBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final FrameLayout flAdplace;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView ourgraphic;

  @NonNull
  public final TextView path;

  @NonNull
  public final ConstraintLayout social;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView whatsapp;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * already checked every argument for null.
   */
  private FragmentFullScreenDialogCutterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageView facebook, @NonNull FrameLayout flAdplace,
      @NonNull AppCompatImageView imageView10, @NonNull ImageView imageView7,
      @NonNull ImageView more, @NonNull ImageView ourgraphic, @NonNull TextView path,
      @NonNull ConstraintLayout social, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvFacebook, @NonNull TextView tvMore,
      @NonNull TextView tvTwitter, @NonNull TextView tvWhatsapp, @NonNull ImageView twitter,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.duration = duration;
    this.facebook = facebook;
    this.flAdplace = flAdplace;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.more = more;
    this.ourgraphic = ourgraphic;
    this.path = path;
    this.social = social;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.topLayout = topLayout;
    this.tvFacebook = tvFacebook;
    this.tvMore = tvMore;
    this.tvTwitter = tvTwitter;
    this.tvWhatsapp = tvWhatsapp;
    this.twitter = twitter;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenDialogCutterResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Neither parent nor attaching: layout_* attributes on the inflated root are dropped because
    // there is no container to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenDialogCutterResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, since an attaching inflate would return the parent and bind must
    // receive the layout's root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_full_screen_dialog_cutter_result, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenDialogCutterResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, with duration found but facebook missing, id equals R.id.facebook when control
    // leaves the block.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.imageView10;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID that is not an AppCompatImageView throws ClassCastException here instead
      // of taking the null break.
      AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ourgraphic;
      ImageView ourgraphic = ViewBindings.findChildViewById(rootView, id);
      if (ourgraphic == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.social;
      ConstraintLayout social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // The checks run in this order, so when several views are missing only the first in the
      // sequence is named: a layout lacking both tv_more and twitter reports tv_more.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentFullScreenDialogCutterResultBinding((ConstraintLayout) rootView, duration,
          facebook, flAdplace, imageView10, imageView7, more, ourgraphic, path, social, textView10,
          textView11, topLayout, tvFacebook, tvMore, tvTwitter, tvWhatsapp, twitter, whatsapp);
    }
    // getResourceName maps the integer ID back to its package, type and entry name, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
