/*
 * Turns the fragment_audio_info_bottom_sheet layout into an object whose public fields point
 * straight at its child views, so callers reach views by field instead of by id lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by id in a fixed order and calls the private constructor only after all of them are found.
 * If any child is missing it throws instead of returning a partly filled object, so every field of
 * a returned instance is non-null and never changes afterwards.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot without knowing this type.
 */
public final class FragmentAudioInfoBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind. It is cast to ConstraintLayout there, so the layout's top-level
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AlbubDetail;

  @NonNull
  public final TextView AlbubHeader;

  @NonNull
  public final ConstraintLayout AlbubLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The other view4
   * fields are the same.
   */
  @NonNull
  public final View Albubview4;

  @NonNull
  public final TextView ArtistDetail;

  @NonNull
  public final TextView ArtistHeader;

  @NonNull
  public final ConstraintLayout ArtistLayout;

  @NonNull
  public final View Artistview4;

  @NonNull
  public final TextView DateDetail;

  @NonNull
  public final TextView DateHeader;

  @NonNull
  public final ConstraintLayout DateLayout;

  @NonNull
  public final View Datetview4;

  @NonNull
  public final TextView PathDetail;

  @NonNull
  public final TextView PathHeader;

  @NonNull
  public final ConstraintLayout PathLayout;

  @NonNull
  public final View Pathtview4;

  @NonNull
  public final TextView SizeDetail;

  @NonNull
  public final TextView SizeHeader;

  @NonNull
  public final ConstraintLayout SizeLayout;

  @NonNull
  public final View Sizetview4;

  @NonNull
  public final TextView okbtn;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final ConstraintLayout titlelayout;

  @NonNull
  public final View titleview4;

  /**
   * Private, so bind is the only way to get an instance. It copies each reference as given and
   * checks nothing, relying on bind to pass only non-null views.
   */
  private FragmentAudioInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AlbubDetail, @NonNull TextView AlbubHeader,
      @NonNull ConstraintLayout AlbubLayout, @NonNull View Albubview4,
      @NonNull TextView ArtistDetail, @NonNull TextView ArtistHeader,
      @NonNull ConstraintLayout ArtistLayout, @NonNull View Artistview4,
      @NonNull TextView DateDetail, @NonNull TextView DateHeader,
      @NonNull ConstraintLayout DateLayout, @NonNull View Datetview4,
      @NonNull TextView PathDetail, @NonNull TextView PathHeader, @NonNull ConstraintLayout PathLayout,
      @NonNull View Pathtview4, @NonNull TextView SizeDetail, @NonNull TextView SizeHeader,
      @NonNull ConstraintLayout SizeLayout, @NonNull View Sizetview4, @NonNull TextView okbtn,
      @NonNull TextView textView9, @NonNull TextView titleDetail, @NonNull TextView titleHeader,
      @NonNull ConstraintLayout titlelayout, @NonNull View titleview4) {
    this.rootView = rootView;
    this.AlbubDetail = AlbubDetail;
    this.AlbubHeader = AlbubHeader;
    this.AlbubLayout = AlbubLayout;
    this.Albubview4 = Albubview4;
    this.ArtistDetail = ArtistDetail;
    this.ArtistHeader = ArtistHeader;
    this.ArtistLayout = ArtistLayout;
    this.Artistview4 = Artistview4;
    this.DateDetail = DateDetail;
    this.DateHeader = DateHeader;
    this.DateLayout = DateLayout;
    this.Datetview4 = Datetview4;
    this.PathDetail = PathDetail;
    this.PathHeader = PathHeader;
    this.PathLayout = PathLayout;
    this.Pathtview4 = Pathtview4;
    this.SizeDetail = SizeDetail;
    this.SizeHeader = SizeHeader;
    this.SizeLayout = SizeLayout;
    this.Sizetview4 = Sizetview4;
    this.okbtn = okbtn;
    this.textView9 = textView9;
    this.titleDetail = titleDetail;
    this.titleHeader = titleHeader;
    this.titlelayout = titlelayout;
    this.titleview4 = titleview4;
  }

  /**
   * Returns the same object on every call, the root that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAudioInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view, and returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_audio_info_bottom_sheet, parent, false);
    // Attaching is done here by hand. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as the one inflate just built, and stops at the
   * first required child it cannot find.
   */
  @NonNull
  public static FragmentAudioInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every check sets id before searching, so a break leaves id naming exactly that view. A full
    // pass never falls out of the block, because it ends in a return.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so such a root fails at this first
      // check.
      id = R.id.Albub_detail;
      TextView AlbubDetail = ViewBindings.findChildViewById(rootView, id);
      if (AlbubDetail == null) {
        break missingId;
      }

      id = R.id.Albub_header;
      TextView AlbubHeader = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so only the first absent view is reported. With
      // Albub_detail present and Albub_header missing, the message names Albub_header even if
      // later views are missing too.
      if (AlbubHeader == null) {
        break missingId;
      }

      id = R.id.Albub_layout;
      ConstraintLayout AlbubLayout = ViewBindings.findChildViewById(rootView, id);
      if (AlbubLayout == null) {
        break missingId;
      }

      id = R.id.Albubview4;
      View Albubview4 = ViewBindings.findChildViewById(rootView, id);
      if (Albubview4 == null) {
        break missingId;
      }

      id = R.id.Artist_detail;
      TextView ArtistDetail = ViewBindings.findChildViewById(rootView, id);
      if (ArtistDetail == null) {
        break missingId;
      }

      id = R.id.Artist_header;
      TextView ArtistHeader = ViewBindings.findChildViewById(rootView, id);
      if (ArtistHeader == null) {
        break missingId;
      }

      id = R.id.Artist_layout;
      ConstraintLayout ArtistLayout = ViewBindings.findChildViewById(rootView, id);
      if (ArtistLayout == null) {
        break missingId;
      }

      id = R.id.Artistview4;
      View Artistview4 = ViewBindings.findChildViewById(rootView, id);
      if (Artistview4 == null) {
        break missingId;
      }

      id = R.id.Date_detail;
      TextView DateDetail = ViewBindings.findChildViewById(rootView, id);
      if (DateDetail == null) {
        break missingId;
      }

      id = R.id.Date_header;
      TextView DateHeader = ViewBindings.findChildViewById(rootView, id);
      if (DateHeader == null) {
        break missingId;
      }

      id = R.id.Date_layout;
      ConstraintLayout DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (DateLayout == null) {
        break missingId;
      }

      id = R.id.Datetview4;
      View Datetview4 = ViewBindings.findChildViewById(rootView, id);
      if (Datetview4 == null) {
        break missingId;
      }

      id = R.id.Path_detail;
      TextView PathDetail = ViewBindings.findChildViewById(rootView, id);
      if (PathDetail == null) {
        break missingId;
      }

      id = R.id.Path_header;
      TextView PathHeader = ViewBindings.findChildViewById(rootView, id);
      if (PathHeader == null) {
        break missingId;
      }

      id = R.id.Path_layout;
      ConstraintLayout PathLayout = ViewBindings.findChildViewById(rootView, id);
      if (PathLayout == null) {
        break missingId;
      }

      id = R.id.Pathtview4;
      View Pathtview4 = ViewBindings.findChildViewById(rootView, id);
      if (Pathtview4 == null) {
        break missingId;
      }

      id = R.id.Size_detail;
      TextView SizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (SizeDetail == null) {
        break missingId;
      }

      id = R.id.Size_header;
      TextView SizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (SizeHeader == null) {
        break missingId;
      }

      id = R.id.Size_layout;
      ConstraintLayout SizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (SizeLayout == null) {
        break missingId;
      }

      id = R.id.Sizetview4;
      View Sizetview4 = ViewBindings.findChildViewById(rootView, id);
      if (Sizetview4 == null) {
        break missingId;
      }

      id = R.id.okbtn;
      TextView okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      ConstraintLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.titleview4;
      View titleview4 = ViewBindings.findChildViewById(rootView, id);
      if (titleview4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout. Arguments must follow the constructor's parameter order, since
      // many share a type and a swap would still compile.
      return new FragmentAudioInfoBottomSheetBinding((ConstraintLayout) rootView, AlbubDetail,
          AlbubHeader, AlbubLayout, Albubview4, ArtistDetail, ArtistHeader, ArtistLayout,
          Artistview4, DateDetail, DateHeader, DateLayout, Datetview4, PathDetail, PathHeader,
          PathLayout, Pathtview4, SizeDetail, SizeHeader, SizeLayout, Sizetview4, okbtn, textView9,
          titleDetail, titleHeader, titlelayout, titleview4);
    }
    // id still holds the last id tried, which is the missing one. getResourceName returns
    // "package:type/entry", for example "com.caldarel.hdvideoplayer:id/okbtn", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id fails here, at bind time, rather than later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
