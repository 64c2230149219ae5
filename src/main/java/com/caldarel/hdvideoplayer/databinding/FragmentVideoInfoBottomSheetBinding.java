/*
 * Binds the video-info bottom-sheet layout, exposing twenty-six child views as typed public fields
 * alongside the root ConstraintLayout. Twenty-four of them come in groups of four, one group each
 * for the Artist, Date, Path, Size, Time and title sections: a header TextView, a detail TextView,
 * a ConstraintLayout and a plain View. The inflate overloads create the view tree and pass it to
 * bind, which checks every id in turn and either builds the binding or throws with the first
 * absent id. After that the instance only holds final references, and getRoot returns the same
 * root each time.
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

public final class FragmentVideoInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids and join the parts, so Artist_detail becomes
   * ArtistDetail; ids with no underscore, such as Artistview4, keep their exact spelling.
   */
  @NonNull
  public final TextView ArtistDetail;

  @NonNull
  public final TextView ArtistHeader;

  @NonNull
  public final ConstraintLayout ArtistLayout;

  /**
   * Declared as plain View rather than a subclass, so the lookup for Artistview4 accepts a child
   * of any view class; the same holds for Datetview4, Pathtview4, Sizetview4, Timetview4 and
   * titleview4.
   */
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
  public final TextView TimeDetail;

  @NonNull
  public final TextView TimeHeader;

  @NonNull
  public final ConstraintLayout TimeLayout;

  @NonNull
  public final View Timetview4;

  /**
   * editTrackOkay and textView9 stand outside the six four-view sections; bind looks them up
   * between the Time group and the title group.
   */
  @NonNull
  public final TextView editTrackOkay;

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
   * Takes all twenty-six children by position, in the same order bind resolves them; many
   * parameters share a type, so swapping two of the same type would still compile but wire the
   * wrong view to a field.
   */
  private FragmentVideoInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ArtistDetail, @NonNull TextView ArtistHeader,
      @NonNull ConstraintLayout ArtistLayout, @NonNull View Artistview4,
      @NonNull TextView DateDetail, @NonNull TextView DateHeader,
      @NonNull ConstraintLayout DateLayout, @NonNull View Datetview4, @NonNull TextView PathDetail,
      @NonNull TextView PathHeader, @NonNull ConstraintLayout PathLayout, @NonNull View Pathtview4,
      @NonNull TextView SizeDetail, @NonNull TextView SizeHeader,
      @NonNull ConstraintLayout SizeLayout, @NonNull View Sizetview4, @NonNull TextView TimeDetail,
      @NonNull TextView TimeHeader, @NonNull ConstraintLayout TimeLayout, @NonNull View Timetview4,
      @NonNull TextView editTrackOkay, @NonNull TextView textView9, @NonNull TextView titleDetail,
      @NonNull TextView titleHeader, @NonNull ConstraintLayout titlelayout,
      @NonNull View titleview4) {
    this.rootView = rootView;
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
    this.TimeDetail = TimeDetail;
    this.TimeHeader = TimeHeader;
    this.TimeLayout = TimeLayout;
    this.Timetview4 = Timetview4;
    this.editTrackOkay = editTrackOkay;
    this.textView9 = textView9;
    this.titleDetail = titleDetail;
    this.titleHeader = titleHeader;
    this.titlelayout = titlelayout;
    this.titleview4 = titleview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, false keeps the root detached until the addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in character order of the id names, capitals first: the Artist_ through
   * Timetview4 ids, then edit_track_okay and textView9, and the title ids last. When every view is
   * present, all twenty-six findChildViewById calls run before construction.
   */
  @NonNull
  public static FragmentVideoInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, and its result is cast
      // to the declared type on assignment, so a child with this id but a different class raises
      // ClassCastException instead of reaching the missing-id path.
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

      id = R.id.Time_detail;
      TextView TimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (TimeDetail == null) {
        break missingId;
      }

      id = R.id.Time_header;
      TextView TimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (TimeHeader == null) {
        break missingId;
      }

      id = R.id.Time_layout;
      ConstraintLayout TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TimeLayout == null) {
        break missingId;
      }

      id = R.id.Timetview4;
      View Timetview4 = ViewBindings.findChildViewById(rootView, id);
      if (Timetview4 == null) {
        break missingId;
      }

      id = R.id.edit_track_okay;
      TextView editTrackOkay = ViewBindings.findChildViewById(rootView, id);
      if (editTrackOkay == null) {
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

      // titlelayout and titleview4 have no underscore in their id names, unlike title_detail and
      // title_header, and their field names follow that spelling.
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

      // Reachable only once every lookup above has succeeded; rootView must be a ConstraintLayout
      // for this cast to hold.
      return new FragmentVideoInfoBottomSheetBinding((ConstraintLayout) rootView, ArtistDetail,
          ArtistHeader, ArtistLayout, Artistview4, DateDetail, DateHeader, DateLayout, Datetview4,
          PathDetail, PathHeader, PathLayout, Pathtview4, SizeDetail, SizeHeader, SizeLayout,
          Sizetview4, TimeDetail, TimeHeader, TimeLayout, Timetview4, editTrackOkay, textView9,
          titleDetail, titleHeader, titlelayout, titleview4);
    }
    // The id reported is the last one assigned before the break. With both Date_header and
    // titleview4 missing, it names Date_header as "com.caldarel.hdvideoplayer:id/Date_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
