/*
 * Gives typed access to the single ImageView, ivImage, in onboarding_image_item, alongside the
 * root that ViewDataBinding holds. Callers inflate the layout or bind an existing root through the
 * static overloads. The overloads without a component supply DataBindingUtil's default component
 * and delegate to ViewDataBinding by the onboarding_image_item layout id. The concrete binding
 * passes the found ImageView into the constructor, which stores it in a final field.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for onboarding_image_item. It declares no variables, so it only exposes views.
 */
public abstract class OnboardingImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is set once here. Because the field is final, a different view cannot be swapped in
   * later.
   */
  public OnboardingImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static OnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root before the binding returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingImageItemBinding>inflateInternal(inflater, R.layout.onboarding_image_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingImageItemBinding>inflateInternal(inflater, R.layout.onboarding_image_item, root, attachToRoot, component);
  }

  public static OnboardingImageItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of onboarding_image_item. Otherwise the lookup by that layout id
    // does not yield this type, and the cast fails.
    return (OnboardingImageItemBinding)bind(component, view, R.layout.onboarding_image_item);
  }
}
