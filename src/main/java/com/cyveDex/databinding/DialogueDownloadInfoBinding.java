/*
 * Holds direct references to every view in the dialogue_download_info layout, whose root is a
 * RelativeLayout, so callers can read and fill them without repeated id lookups. Both inflate
 * overloads inflate that layout and hand the root to bind, which can also be called on a view
 * inflated elsewhere. bind looks up each required child by id in a fixed order and passes them to
 * the private constructor only when all are found. The first missing id aborts with a
 * NullPointerException naming that resource. All fields are final and set once, so a returned
 * binding never holds a null view.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

@SuppressWarnings("unused")
public final class DialogueDownloadInfoBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot. It is the View given to
   * bind, cast to RelativeLayout, so a layout whose root is another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields prefixed Albub, Artist, Date, Size and title come in sets of a header TextView, a
   * ConstraintLayout and a View ending in view4. bind requires every one of them, so removing any
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView AlbubHeader;

  @NonNull
  public final ConstraintLayout AlbubLayout;

  @NonNull
  public final View Albubview4;

  @NonNull
  public final TextView ArtistHeader;

  @NonNull
  public final ConstraintLayout ArtistLayout;

  @NonNull
  public final View Artistview4;

  @NonNull
  public final TextView DateHeader;

  @NonNull
  public final ConstraintLayout DateLayout;

  @NonNull
  public final View Datetview4;

  @NonNull
  public final TextView SizeHeader;

  @NonNull
  public final ConstraintLayout SizeLayout;

  @NonNull
  public final View Sizetview4;

  /**
   * Typed as a TextView, so any close behaviour is a click listener that the holder of this
   * binding attaches; nothing here sets one.
   */
  @NonNull
  public final TextView buttonClose;

  /**
   * This class never writes text into these views. It only hands them out, and filling them is up
   * to the code that holds the binding.
   */
  @NonNull
  public final TextView dateAddedText;

  @NonNull
  public final TextView dirPathText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final ConstraintLayout itemTest2;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titlelayout;

  @NonNull
  public final View titleview4;

  @NonNull
  public final TextView urlText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogueDownloadInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AlbubHeader, @NonNull ConstraintLayout AlbubLayout,
      @NonNull View Albubview4, @NonNull TextView ArtistHeader,
      @NonNull ConstraintLayout ArtistLayout, @NonNull View Artistview4,
      @NonNull TextView DateHeader, @NonNull ConstraintLayout DateLayout,
      @NonNull View Datetview4, @NonNull TextView SizeHeader, @NonNull ConstraintLayout SizeLayout,
      @NonNull View Sizetview4, @NonNull TextView buttonClose, @NonNull TextView dateAddedText,
      @NonNull TextView dirPathText, @NonNull TextView fileNameText, @NonNull TextView fileSizeText,
      @NonNull ConstraintLayout itemTest2, @NonNull TextView titleHeader,
      @NonNull TextView titleText, @NonNull ConstraintLayout titlelayout,
      @NonNull View titleview4, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.AlbubHeader = AlbubHeader;
    this.AlbubLayout = AlbubLayout;
    this.Albubview4 = Albubview4;
    this.ArtistHeader = ArtistHeader;
    this.ArtistLayout = ArtistLayout;
    this.Artistview4 = Artistview4;
    this.DateHeader = DateHeader;
    this.DateLayout = DateLayout;
    this.Datetview4 = Datetview4;
    this.SizeHeader = SizeHeader;
    this.SizeLayout = SizeLayout;
    this.Sizetview4 = Sizetview4;
    this.buttonClose = buttonClose;
    this.dateAddedText = dateAddedText;
    this.dirPathText = dirPathText;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.itemTest2 = itemTest2;
    this.titleHeader = titleHeader;
    this.titleText = titleText;
    this.titlelayout = titlelayout;
    this.titleview4 = titleview4;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDownloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDownloadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only supplies layout parameters.
    // Attachment is done by hand afterwards, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialogue_download_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attachment, so the root is already in the parent when one was
    // requested.
    return bind(root);
  }

  @NonNull
  public static DialogueDownloadInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup break out while id still holds the id that
    // failed. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.Albub_header;
      // findChildViewById searches rootView's descendants. Example: if Albub_header is found but
      // Albub_layout is not, the break leaves id equal to R.id.Albub_layout, the thrown message
      // names that resource, and none of the later ids are checked.
      TextView AlbubHeader = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dateAddedText;
      TextView dateAddedText = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedText == null) {
        break missingId;
      }

      id = R.id.dirPathText;
      TextView dirPathText = ViewBindings.findChildViewById(rootView, id);
      if (dirPathText == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.fileSizeText;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.itemTest2;
      ConstraintLayout itemTest2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTest2 == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so the constructor's non-null
      // contract holds.
      return new DialogueDownloadInfoBinding((RelativeLayout) rootView, AlbubHeader, AlbubLayout,
          Albubview4, ArtistHeader, ArtistLayout, Artistview4, DateHeader, DateLayout, Datetview4,
          SizeHeader, SizeLayout, Sizetview4, buttonClose, dateAddedText, dirPathText, fileNameText,
          fileSizeText, itemTest2, titleHeader, titleText, titlelayout, titleview4, urlText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
