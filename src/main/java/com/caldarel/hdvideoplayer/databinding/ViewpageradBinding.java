/*
 * Holds typed references to the views of the viewpagerad layout. These include a NativeAdView
 * container, a MediaView, text fields, a RatingBar, an icon, a call-to-action Button and two
 * LinearLayouts. It follows the data-binding pattern: the inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.viewpagerad, and the bind overloads end in the
 * static ViewDataBinding bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The constructor only
 * stores the thirteen views a subclass passes in.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldarel.hdvideoplayer.R;

public abstract class ViewpageradBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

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

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NativeAdView nativeadview;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  public ViewpageradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, AppCompatImageView adAppIcon, TextView adBody, Button adCallToAction,
      TextView adHeadline, MediaView adMedia, TextView adPrice, RatingBar adStars, TextView adStore,
      ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3,
      NativeAdView nativeadview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.nativeadview = nativeadview;
  }

  /**
   * Same as the four-argument form, with the default component.
   */
  @NonNull
  public static ViewpageradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpageradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewpagerad under root, attaching it only if attachToRoot
    // is true. The type argument fixes the return type to this class.
    return ViewDataBinding.<ViewpageradBinding>inflateInternal(inflater, R.layout.viewpagerad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpageradBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpageradBinding inflate(@NonNull LayoutInflater inspector,
      @Nullable Object component) {
    // A null root and false leave the returned root without a parent, so the caller must place it
    // in a container.
    return ViewDataBinding.<ViewpageradBinding>inflateInternal(inspector, R.layout.viewpagerad, null, false, component);
  }

  public static ViewpageradBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpageradBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.viewpagerad, because bind is keyed to
    // that layout id.
    return (ViewpageradBinding)bind(component, view, R.layout.viewpagerad);
  }
}
