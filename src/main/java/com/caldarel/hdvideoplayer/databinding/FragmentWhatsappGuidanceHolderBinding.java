/*
 * Wraps the fragment_whatsapp_guidance_holder layout so callers reach its pager, its next, skip,
 * step and description text, a guideline and three plain views through typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which checks each required child in a
 * fixed order and then either builds the holder or throws an exception that names the first id it
 * could not find. Use inflate for a fresh tree and call bind directly for a tree that is already
 * inflated.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldarel.hdvideoplayer.R;

/**
 * Every public field is non-null once an instance exists, because bind is the only path to the
 * private constructor and it stops at the first null lookup.
 */
public final class FragmentWhatsappGuidanceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 vpDownloadGuidance;

  private FragmentWhatsappGuidanceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull Guideline guide, @NonNull TextView tvDesc,
      @NonNull TextView tvSkip, @NonNull TextView tvStep, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ViewPager2 vpDownloadGuidance) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guide = guide;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpDownloadGuidance = vpDownloadGuidance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappGuidanceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params for, so the
    // root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappGuidanceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params fit it, but attach is forced to false here because
    // attaching during inflation would return the parent rather than the new root. The next step
    // attaches the root by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whatsapp_guidance_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappGuidanceHolderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so a break out of this labeled block leaves the
    // failing id in it. For example, if btn_next and guide are found but tv_desc is not, id ends
    // as R.id.tv_desc and no later ids are tried.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_download_guidance;
      ViewPager2 vpDownloadGuidance = ViewBindings.findChildViewById(rootView, id);
      if (vpDownloadGuidance == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentWhatsappGuidanceHolderBinding((ConstraintLayout) rootView, btnNext, guide,
          tvDesc, tvSkip, tvStep, view1, view2, view3, vpDownloadGuidance);
    }
    // getResourceName returns the full package:type/entry name of the failing id, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
