/*
 * Exposes the views of the fragment_home layout as typed fields. These cover the app bar, a
 * collapsing toolbar inside a CoordinatorLayout, an action bar with icons, a feature list, tabs
 * with a ViewPager2 and a floating action button. inflate builds the tree from that layout and
 * passes its root to bind. bind searches for nineteen required descendants in a fixed order and
 * throws with the resource name of the first one missing. A new instance is built only when every
 * search succeeded, so all its fields are non-null. getRoot returns the top-level
 * ConstraintLayout, which is a different view from the nested rootLayout field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;

/**
 * Holds references only; it keeps no listeners or adapters and never changes a view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView castHome;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView features;

  @NonNull
  public final ImageView gridview;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget. It is still
   * a View in the tree, so it is found by id like any other.
   */
  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ImageView imgPronew;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FloatingActionButton nextPlay;

  /**
   * Unlike the audio binding's rootLayout, this one is a descendant found by id, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and reached only from bind, which passes all twenty references, including the root,
   * after checking each for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull AppBarLayout appbar,
      @NonNull ImageView castHome, @NonNull ConstraintLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView features,
      @NonNull ImageView gridview, @NonNull Guideline guide3, @NonNull ImageView imgPronew,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSetting, @NonNull ImageView logo,
      @NonNull FloatingActionButton nextPlay, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView sort, @NonNull TabLayout tabLayout, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appbar = appbar;
    this.castHome = castHome;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.features = features;
    this.gridview = gridview;
    this.guide3 = guide3;
    this.imgPronew = imgPronew;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.logo = logo;
    this.nextPlay = nextPlay;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching happens through addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its id before the search, so a break out of this block leaves id holding
    // the first missing view in this order. If the first eight views are found but guide3 is not,
    // id ends as R.id.guide3 and the later views are never searched.
    missingId: {
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.castHome;
      ImageView castHome = ViewBindings.findChildViewById(rootView, id);
      if (castHome == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The CollapsingToolbarLayout is searched for among all descendants of rootView, so it is
      // found however deeply it sits inside the app bar.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.features;
      RecyclerView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.gridview;
      ImageView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.imgPronew;
      ImageView imgPronew = ViewBindings.findChildViewById(rootView, id);
      if (imgPronew == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.next_play;
      FloatingActionButton nextPlay = ViewBindings.findChildViewById(rootView, id);
      if (nextPlay == null) {
        break missingId;
      }

      // R.id.rootLayout has to name a view below the root: findChildViewById does not match
      // rootView itself, so giving that id to the root element would make this lookup fail.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast; with another root type every search can
      // succeed and the call still throws ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actionbar, appbar, castHome, cl,
          collapsingToolbar, coordinatorLayout, features, gridview, guide3, imgPronew, imgSearch,
          imgSetting, logo, nextPlay, rootLayout, sort, tabLayout, tvName, viewPager);
    }
    // getResourceName maps the integer id held at the break to its package:type/entry name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
