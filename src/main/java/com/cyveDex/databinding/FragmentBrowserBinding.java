/*
 * Declares the binding for the fragment_browser layout. It exposes the drawer layout and its
 * content, a RecyclerView field tabsList, a CustomViewPager2 and a FrameLayout field
 * addbottomsheet, plus one bindable BrowserViewModel. setViewModel is abstract, so a subclass
 * decides how the model reaches the views, while getViewModel only returns the stored field. Every
 * static inflate and bind method delegates to ViewDataBinding with the fragment_browser layout id
 * and falls back to the default binding component.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.ui.main.home.browser.BrowserViewModel;
import com.cyveDex.ui.main.home.browser.CustomViewPager2;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addbottomsheet;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerLayoutContent;

  @NonNull
  public final RecyclerView tabsList;

  @NonNull
  public final CustomViewPager2 viewPager;

  /**
   * Null until setViewModel is called, and it may be set back to null.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * The views arrive already resolved; the constructor only stores them and performs no lookups.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addbottomsheet, DrawerLayout drawerLayout, LinearLayout drawerLayoutContent,
      RecyclerView tabsList, CustomViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbottomsheet = addbottomsheet;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutContent = drawerLayoutContent;
    this.tabsList = tabsList;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take layout parameters from it, and attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
  ) {
    return (FragmentBrowserBinding)ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBrowserBinding)ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  /**
   * Meant for a root already inflated from fragment_browser; it binds using the default component.
   */
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
