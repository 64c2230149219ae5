/*
 * Binds the fragment_status_saver layout: a ConstraintLayout root with eight required children,
 * including an inner ConstraintLayout, image and text views, a TabLayout, a SwitchCompat and a
 * ViewPager2. Callers inflate the layout through one of the inflate methods or pass an existing
 * root to bind. In both paths bind finds each child by id and returns an instance only when none
 * is missing. A missing child ends in a NullPointerException whose message carries that child's
 * resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;

public final class FragmentStatusSaverBinding implements ViewBinding {
  /**
   * The root view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields below are filled from bind's lookups and cannot be null once an instance
   * exists.
   */
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView waBack;

  @NonNull
  public final TabLayout waTabLayout;

  @NonNull
  public final SwitchCompat waToggle;

  @NonNull
  public final ViewPager2 waViewPager;

  /**
   * Reachable only from bind, which passes each view only after its null check.
   */
  private FragmentStatusSaverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull ImageView imgInfo, @NonNull ImageView imgReload,
      @NonNull TextView tvName, @NonNull ImageView waBack, @NonNull TabLayout waTabLayout,
      @NonNull SwitchCompat waToggle, @NonNull ViewPager2 waViewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgInfo = imgInfo;
    this.imgReload = imgReload;
    this.tvName = tvName;
    this.waBack = waBack;
    this.waTabLayout = waTabLayout;
    this.waToggle = waToggle;
    this.waViewPager = waViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does it when attachToParent is true, so parent
    // must then be non-null. Binding follows attaching.
    View root = inflater.inflate(R.layout.fragment_status_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusSaverBinding bind(@NonNull View rootView) {
    // Each step stores the id before calling findChildViewById, so a break out of the labelled
    // block leaves id pointing at the view that was not found. The checks run in the order shown,
    // so if both wa_tab_layout and wa_viewPager are absent, the error names wa_tab_layout.
    int id;
    missingId: {
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgReload;
      ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wa_back;
      ImageView waBack = ViewBindings.findChildViewById(rootView, id);
      if (waBack == null) {
        break missingId;
      }

      id = R.id.wa_tab_layout;
      TabLayout waTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (waTabLayout == null) {
        break missingId;
      }

      id = R.id.wa_toggle;
      SwitchCompat waToggle = ViewBindings.findChildViewById(rootView, id);
      if (waToggle == null) {
        break missingId;
      }

      id = R.id.wa_viewPager;
      ViewPager2 waViewPager = ViewBindings.findChildViewById(rootView, id);
      if (waViewPager == null) {
        break missingId;
      }

      // All eight children were found; the cast requires the root view to be a ConstraintLayout.
      return new FragmentStatusSaverBinding((ConstraintLayout) rootView, actionbar, imgInfo,
          imgReload, tvName, waBack, waTabLayout, waToggle, waViewPager);
    }
    // Only reached through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
