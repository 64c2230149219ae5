/*
 * Exposes the six views of the viewpagerad_new native ad layout as final fields. They are obtained
 * either by inflating the layout or by binding a view already inflated from it. Inflate overloads
 * without a component fill in DataBindingUtil's default and end in inflateInternal with this
 * layout id. The bind overloads end in the library's bind, whose result is cast to this type.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for viewpagerad_new. It declares no variables, so it only exposes views.
 */
public abstract class ViewpageradNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * The NativeAdView that fills slot 0, the root, when the binding is built from a view.
   */
  @NonNull
  public final NativeAdView nativeadview;

  /**
   * Each field is assigned once, here, in parameter order. adBody and adHeadline are both
   * TextView, so swapping them in a call would still compile.
   */
  public ViewpageradNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, NativeAdView nativeadview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeadview = nativeadview;
  }

  /**
   * Uses no parent, so the inflated root is left unattached.
   */
  @NonNull
  public static ViewpageradNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters and also receives the view when attachToRoot is true.
   */
  @NonNull
  public static ViewpageradNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpageradNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewpageradNewBinding>inflateInternal(inflater, R.layout.viewpagerad_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewpageradNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpageradNewBinding>inflateInternal(inflater, R.layout.viewpagerad_new, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ViewpageradNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpageradNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewpageradNewBinding)bind(component, view, R.layout.viewpagerad_new);
  }
}
