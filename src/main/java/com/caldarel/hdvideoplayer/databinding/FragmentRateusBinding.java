/*
 * Holds direct references to the views of the rate-us layout: an emoji image, four text labels, a
 * rating bar, a submit button and a plain view. inflate loads the layout and hands its root to
 * bind, which resolves all eight children in declaration order before building the instance, so
 * callers receive either a fully populated binding or an exception.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentRateusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView hintext;

  @NonNull
  public final TextView pointingimage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textlayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private FragmentRateusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emoji,
      @NonNull TextView hintext, @NonNull TextView pointingimage, @NonNull RatingBar ratingBar,
      @NonNull Button submitButton, @NonNull TextView textlayout, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.hintext = hintext;
    this.pointingimage = pointingimage;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.textlayout = textlayout;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; when attachToParent is
    // true the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so when a view is missing, id names that view;
    // for example, a layout lacking ratingBar stops after emoji, hintext and pointingimage are
    // found and reports R.id.ratingBar.
    missingId: {
      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.hintext;
      TextView hintext = ViewBindings.findChildViewById(rootView, id);
      if (hintext == null) {
        break missingId;
      }

      id = R.id.pointingimage;
      TextView pointingimage = ViewBindings.findChildViewById(rootView, id);
      if (pointingimage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textlayout;
      TextView textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is another type.
      return new FragmentRateusBinding((ConstraintLayout) rootView, emoji, hintext, pointingimage,
          ratingBar, submitButton, textlayout, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
