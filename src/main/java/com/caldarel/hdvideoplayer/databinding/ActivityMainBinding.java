/*
 * Exposes the main screen's views from activity_main as typed fields, through static inflate and
 * bind entry points that all funnel into ViewDataBinding with the default binding component. The
 * layout id passed there decides which binding is built, and that binding fills these fields
 * through the constructor.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for activity_main. It declares no variables, so it only exposes views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Binding of an included layout rather than a plain view, so the popup's own views are reached
   * through it.
   */
  @NonNull
  public final FragmentPopupAudioPlayerBinding popupPlayer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already found.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewLayout, RelativeLayout bannerContainer, BottomNavigationView bottomNavigationView, FragmentContainerView navHost, FragmentPopupAudioPlayerBinding popupPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewLayout = adViewLayout;
    this.bannerContainer = bannerContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.navHost = navHost;
    this.popupPlayer = popupPlayer;
  }

  /**
   * Inflates without a parent, so the caller attaches the root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming activity_main, so the binding produced is of this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
