/*
 * Maps the dialog_hdr_show_option layout onto eight typed view fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which searches rootView's descendants for each id in a
 * fixed order. bind builds the holder only when all eight views are found. The first lookup that
 * returns null decides which id the thrown NullPointerException names, and the views after it are
 * never searched.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomImageView;

public final class DialogHdrShowOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeDg;

  @NonNull
  public final TextView goPro;

  @NonNull
  public final CustomImageView hdrImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleHdr;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final ImageView watchButton;

  /**
   * Stores the references as given; the fields are final, so the same views are returned for the
   * life of the binding.
   */
  private DialogHdrShowOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView closeDg, @NonNull TextView goPro,
      @NonNull CustomImageView hdrImage, @NonNull TextView subtitleText,
      @NonNull TextView titleHdr, @NonNull TextView trialText, @NonNull ImageView watchButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeDg = closeDg;
    this.goPro = goPro;
    this.hdrImage = hdrImage;
    this.subtitleText = subtitleText;
    this.titleHdr = titleHdr;
    this.trialText = trialText;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHdrShowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHdrShowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps root pointing at the
    // inflated layout, not at the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_hdr_show_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHdrShowOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if close_dg is absent, cardView is found,
    // id becomes R.id.close_dg, the break fires, and goPro through watch_button are not looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_dg;
      ImageView closeDg = ViewBindings.findChildViewById(rootView, id);
      if (closeDg == null) {
        break missingId;
      }

      id = R.id.goPro;
      TextView goPro = ViewBindings.findChildViewById(rootView, id);
      if (goPro == null) {
        break missingId;
      }

      id = R.id.hdr_image;
      // The result is assigned to CustomImageView, so a view with this id of another type fails
      // with ClassCastException rather than returning null.
      CustomImageView hdrImage = ViewBindings.findChildViewById(rootView, id);
      if (hdrImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_hdr;
      TextView titleHdr = ViewBindings.findChildViewById(rootView, id);
      if (titleHdr == null) {
        break missingId;
      }

      id = R.id.trial_text;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.watch_button;
      ImageView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // rootView itself is cast, not searched by id, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogHdrShowOptionBinding((ConstraintLayout) rootView, cardView, closeDg, goPro,
          hdrImage, subtitleText, titleHdr, trialText, watchButton);
    }
    // getResourceName converts the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
