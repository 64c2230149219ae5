/*
 * Declares the view fields and bindable variables for the item_native_ad_new layout, plus the
 * static ways to obtain a binding for it. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload funnels into
 * ViewDataBinding.bind, using the default binding component when none is given. The two setters
 * are abstract: ItemNativeAdNewBindingImpl stores the value, marks it dirty and requests a rebind,
 * while the getters here only return the stored field.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldarel.hdvideoplayer.R;

public abstract class ItemNativeAdNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView textAd;

  /**
   * Value behind getIsAdLoaded; it may be null, which the shown subclass unboxes as false.
   */
  @Bindable
  protected Boolean mIsAdLoaded;

  /**
   * Ad whose assets are pushed into the views on the next rebind; null leaves every asset value
   * null.
   */
  @Bindable
  protected NativeAd mNativeAd;

  public ItemNativeAdNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline,
      MediaView adMedia, NativeAdView nativeAdView, TextView textAd) {
    // _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeAdView = nativeAdView;
    this.textAd = textAd;
  }

  public abstract void setIsAdLoaded(@Nullable Boolean IsAdLoaded);

  @Nullable
  public Boolean getIsAdLoaded() {
    return mIsAdLoaded;
  }

  public abstract void setNativeAd(@Nullable NativeAd NativeAd);

  @Nullable
  public NativeAd getNativeAd() {
    return mNativeAd;
  }

  @NonNull
  public static ItemNativeAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdNewBinding>inflateInternal(inflater, R.layout.item_native_ad_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, matching the single-argument inflate apart from the
    // explicit component.
    return ViewDataBinding.<ItemNativeAdNewBinding>inflateInternal(inflater, R.layout.item_native_ad_new, null, false, component);
  }

  public static ItemNativeAdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, and the cast relies on the view
    // coming from item_native_ad_new.
    return (ItemNativeAdNewBinding)bind(component, view, R.layout.item_native_ad_new);
  }
}
