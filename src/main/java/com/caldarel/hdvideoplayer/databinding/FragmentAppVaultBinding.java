/*
 * Declares the data-binding base for fragment_app_vault: six view fields, a bindable
 * AppVaultViewModel slot, and static inflate and bind entry points. Storing the view model and
 * running bindings are left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component when the caller supplies
 * none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel;

public abstract class FragmentAppVaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected AppVaultViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks and goes unchanged to
   * ViewDataBinding; the view arguments arrive already looked up by the caller.
   */
  public FragmentAppVaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionbar, ImageView icBack, ImageView menu, TabLayout tabLayout,
      TextView tvName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.icBack = icBack;
    this.menu = menu;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AppVaultViewModel viewModel);

  @Nullable
  public AppVaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through, so the layout inflation itself attaches the root when it
    // is true.
    return ViewDataBinding.<FragmentAppVaultBinding>inflateInternal(inflater, R.layout.fragment_app_vault, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppVaultBinding>inflateInternal(inflater, R.layout.fragment_app_vault, null, false, component);
  }

  public static FragmentAppVaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppVaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for this layout id being a
    // FragmentAppVaultBinding subtype.
    return (FragmentAppVaultBinding)bind(component, view, R.layout.fragment_app_vault);
  }
}
