/*
 * Wraps the fragment_general layout in one object whose public final fields hold its twenty-two
 * required child views, including five nested ConstraintLayouts and one SwitchCompat, while the
 * root ConstraintLayout stays private behind getRoot. The inflate overloads inflate the layout and
 * pass the new view to bind, and bind can also wrap an already inflated tree. bind resolves each
 * child by resource ID in a fixed order and calls the private constructor only after every lookup
 * succeeds. If any view is absent it throws with that view's resource name, so callers get either
 * a fully populated binding or an exception.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentGeneralBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgarrow;

  @NonNull
  public final ImageView imgarrow2;

  @NonNull
  public final ImageView imgarrow22;

  @NonNull
  public final ImageView imgarrow222;

  @NonNull
  public final TextView labelAbout;

  @NonNull
  public final TextView labelTheme;

  /**
   * layoutHistory through layoutShare are ConstraintLayouts distinct from rootView; getRoot
   * returns only the outer one, not any of these.
   */
  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  /**
   * Typed as SwitchCompat, so the view with ID simpleSwitch must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SwitchCompat simpleSwitch;

  @NonNull
  public final TextView startname;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView2222;

  @NonNull
  public final TextView version;

  /**
   * Private so instances come only from bind, after each of the twenty-two views has been found
   * non-null.
   */
  private FragmentGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgarrow, @NonNull ImageView imgarrow2, @NonNull ImageView imgarrow22,
      @NonNull ImageView imgarrow222, @NonNull TextView labelAbout, @NonNull TextView labelTheme,
      @NonNull ConstraintLayout layoutHistory, @NonNull ConstraintLayout layoutLanguage,
      @NonNull ConstraintLayout layoutPrivacy, @NonNull ConstraintLayout layoutRate,
      @NonNull ConstraintLayout layoutShare, @NonNull TextView name, @NonNull TextView name2,
      @NonNull SwitchCompat simpleSwitch, @NonNull TextView startname, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView22, @NonNull TextView textView222,
      @NonNull TextView textView2222, @NonNull TextView version) {
    this.rootView = rootView;
    this.back = back;
    this.imgarrow = imgarrow;
    this.imgarrow2 = imgarrow2;
    this.imgarrow22 = imgarrow22;
    this.imgarrow222 = imgarrow222;
    this.labelAbout = labelAbout;
    this.labelTheme = labelTheme;
    this.layoutHistory = layoutHistory;
    this.layoutLanguage = layoutLanguage;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.name = name;
    this.name2 = name2;
    this.simpleSwitch = simpleSwitch;
    this.startname = startname;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.textView2222 = textView2222;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no layout params are built from a container, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root, which bind needs;
    // an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its ID in id, so the break carries the failing ID out of the block.
    // With back, imgarrow and imgarrow2 present but imgarrow22 absent, id is R.id.imgarrow22 at
    // the exit.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imgarrow;
      ImageView imgarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow == null) {
        break missingId;
      }

      id = R.id.imgarrow2;
      ImageView imgarrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow2 == null) {
        break missingId;
      }

      id = R.id.imgarrow22;
      ImageView imgarrow22 = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow22 == null) {
        break missingId;
      }

      id = R.id.imgarrow222;
      ImageView imgarrow222 = ViewBindings.findChildViewById(rootView, id);
      if (imgarrow222 == null) {
        break missingId;
      }

      id = R.id.label_about;
      TextView labelAbout = ViewBindings.findChildViewById(rootView, id);
      if (labelAbout == null) {
        break missingId;
      }

      id = R.id.label_theme;
      TextView labelTheme = ViewBindings.findChildViewById(rootView, id);
      if (labelTheme == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_language;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      ConstraintLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      // The generic lookup casts to SwitchCompat on assignment; a view with this ID of another
      // class throws ClassCastException here rather than reaching the null check.
      SwitchCompat simpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported: if both textView and version were
      // absent, the message would name textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView2222;
      TextView textView2222 = ViewBindings.findChildViewById(rootView, id);
      if (textView2222 == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentGeneralBinding((ConstraintLayout) rootView, back, imgarrow, imgarrow2,
          imgarrow22, imgarrow222, labelAbout, labelTheme, layoutHistory, layoutLanguage,
          layoutPrivacy, layoutRate, layoutShare, name, name2, simpleSwitch, startname, textView,
          textView2, textView22, textView222, textView2222, version);
    }
    // Converts the failing integer ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object exists, so a caller never receives a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
