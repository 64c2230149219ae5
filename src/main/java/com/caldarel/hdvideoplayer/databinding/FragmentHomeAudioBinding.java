/*
 * Exposes the views of the fragment_home_audio layout as typed fields: an action bar with its
 * icons, a tab strip and a ViewPager2. inflate builds the tree from that layout and bind looks up
 * eight required children in a fixed order, throwing with the resource name of the first one
 * missing. The rootLayout field is not searched for; it is the root view itself, so rootLayout and
 * getRoot() refer to the same object. An instance only exists after every lookup succeeded, which
 * keeps all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;

public final class FragmentHomeAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final ImageView imgProNew;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Holds the same ConstraintLayout as rootView, as set in bind, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sort;

  /**
   * The tab strip and the pager are only held here; linking them, for example through
   * TabLayoutMediator, is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, passing rootView twice: once as the root and once as rootLayout.
   */
  private FragmentHomeAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull ImageView imgProNew,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSetting,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView sort, @NonNull TabLayout tabLayout,
      @NonNull TextView tvName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgProNew = imgProNew;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.rootLayout = rootLayout;
    this.sort = sort;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied through addView afterwards; that
    // path dereferences parent, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so leaving the block by break leaves id holding the
    // missing view. If the first four views exist but sort is absent, the message names R.id.sort.
    missingId: {
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.imgProNew;
      ImageView imgProNew = ViewBindings.findChildViewById(rootView, id);
      if (imgProNew == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // rootLayout is the root cast directly rather than searched for, because findChildViewById
      // only searches below rootView and would never return the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field; by now the earlier cast has already proven it
      // is a ConstraintLayout.
      return new FragmentHomeAudioBinding((ConstraintLayout) rootView, actionbar, imgProNew,
          imgSearch, imgSetting, rootLayout, sort, tabLayout, tvName, viewPager);
    }
    // getResourceName converts the integer id held when the block was left into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
