/*
 * Declares the data-binding holder for fragment_create_pin: public fields for the back, clear and
 * OK controls, ten digit keypad buttons, four pin dot images, the dot layout and two text views,
 * plus a bindable CreatePinViewModel. The class is abstract, so the inflate and bind overloads
 * obtain a concrete instance through ViewDataBinding. They use DataBindingUtil's default component
 * unless one is passed. Unlike the plain view bindings, views arrive through the constructor
 * rather than being looked up by id here.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel;

public abstract class FragmentCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button keypad0;

  @NonNull
  public final Button keypad1;

  @NonNull
  public final Button keypad2;

  @NonNull
  public final Button keypad3;

  @NonNull
  public final Button keypad4;

  @NonNull
  public final Button keypad5;

  @NonNull
  public final Button keypad6;

  @NonNull
  public final Button keypad7;

  @NonNull
  public final Button keypad8;

  @NonNull
  public final Button keypad9;

  @NonNull
  public final ImageView pinDot1;

  @NonNull
  public final ImageView pinDot2;

  @NonNull
  public final ImageView pinDot3;

  @NonNull
  public final ImageView pinDot4;

  @NonNull
  public final LinearLayout pinDotsLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * getViewModel reads this field, which stays null until a value is assigned.
   */
  @Bindable
  protected CreatePinViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are stored as-is, so their order must match the field list.
   */
  public FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageButton btnClear, ImageView btnOk, ImageView imageView2, Button keypad0,
      Button keypad1, Button keypad2, Button keypad3, Button keypad4, Button keypad5,
      Button keypad6, Button keypad7, Button keypad8, Button keypad9, ImageView pinDot1,
      ImageView pinDot2, ImageView pinDot3, ImageView pinDot4, LinearLayout pinDotsLayout,
      TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.imageView2 = imageView2;
    this.keypad0 = keypad0;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.pinDot1 = pinDot1;
    this.pinDot2 = pinDot2;
    this.pinDot3 = pinDot3;
    this.pinDot4 = pinDot4;
    this.pinDotsLayout = pinDotsLayout;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views. A null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CreatePinViewModel viewModel);

  @Nullable
  public CreatePinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, null, false, component);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself and returns the binding whichever way the flag
    // is set.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, root, attachToRoot, component);
  }

  public static FragmentCreatePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. view must be the root of
    // a fragment_create_pin layout.
    return (FragmentCreatePinBinding)bind(component, view, R.layout.fragment_create_pin);
  }
}
