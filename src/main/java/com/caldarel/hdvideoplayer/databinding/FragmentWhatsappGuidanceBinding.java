/*
 * Holds typed references to the four child views of a layout with a guideline, an image and two
 * text views. inflate builds the layout and passes its root to bind. bind finds each id among the
 * root's descendants and builds the immutable holder only if all are present. A missing view ends
 * binding with an exception naming its id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentWhatsappGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing and only serves as an anchor for
   * constraints; it is still required, so bind fails if it is absent.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvGetPermission;

  private FragmentWhatsappGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull ImageView img, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvGetPermission) {
    this.rootView = rootView;
    this.guide = guide;
    this.img = img;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGetPermission = tvGetPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here supplies layout params only; when attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whatsapp_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappGuidanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // guide is looked up first, so if it and later views are all absent, the error names guide.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_get_permission;
      TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPermission == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root of any type but ConstraintLayout fails at
      // the cast.
      return new FragmentWhatsappGuidanceBinding((ConstraintLayout) rootView, guide, img,
          tvDisclaimer, tvGetPermission);
    }
    // A missing tv_get_permission, for example, gives a message ending in id/tv_get_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
