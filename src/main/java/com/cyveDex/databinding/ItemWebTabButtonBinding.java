/*
 * Declares the typed view fields and the two bindable variables (a WebTab and a WebTabsListener)
 * for the web-tab button layout, and offers static inflate and bind factories. The short overloads
 * pass DataBindingUtil's default component to the longer ones, which hand
 * R.layout.item_web_tab_button to ViewDataBinding to build the concrete binding. The setters are
 * abstract, while the getters return the protected fields that the concrete binding assigns.
 */
package com.cyveDex.databinding;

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

import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.WebTabsListener;
import com.cyveDex.ui.main.home.browser.webTab.WebTab;

public abstract class ItemWebTabButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkTextView;

  @NonNull
  public final ConstraintLayout constriantlayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final View view1;

  @Bindable
  protected WebTab mWebTab;

  @Bindable
  protected WebTabsListener mTabListener;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and the base
   * class sizes its listener slots from it.
   */
  public ItemWebTabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmarkTextView, ConstraintLayout constriantlayout, ImageView iconImage,
      ImageView imgSetting, TextView urlTextView, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkTextView = bookmarkTextView;
    this.constriantlayout = constriantlayout;
    this.iconImage = iconImage;
    this.imgSetting = imgSetting;
    this.urlTextView = urlTextView;
    this.view1 = view1;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the getter below simply
   * returns that stored field.
   */
  public abstract void setWebTab(@Nullable WebTab webTab);

  @Nullable
  public WebTab getWebTab() {
    return mWebTab;
  }

  public abstract void setTabListener(@Nullable WebTabsListener tabListener);

  @Nullable
  public WebTabsListener getTabListener() {
    return mTabListener;
  }

  @NonNull
  public static ItemWebTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWebTabButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemWebTabButtonBinding>inflateInternal(inflater, R.layout.item_web_tab_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWebTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ItemWebTabButtonBinding>inflateInternal(inflater, R.layout.item_web_tab_button, null, false, component);
  }

  @Deprecated
  public static ItemWebTabButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_web_tab_button, because that layout id is passed to
    // the lookup.
    return (ItemWebTabButtonBinding)bind(component, view, R.layout.item_web_tab_button);
  }
}
