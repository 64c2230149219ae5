/*
 * Declares the views and bindable variables of the item_subscription_plan layout for data binding.
 * Callers set a click listener and a CustomInAppModel through the abstract setters, which a
 * concrete subclass implements to store the values and schedule a rebind. Every inflate and bind
 * overload funnels into the ViewDataBinding helpers with this layout id, using the default binding
 * component unless one is given.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.CustomInAppModel;

public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountedPriceText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView planDurationText;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Backing value for setClickListener, read back unchanged by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Backing value for setProductDetails; it supplies the texts and visibility flags shown in the
   * row.
   */
  @Bindable
  protected CustomInAppModel mProductDetails;

  public ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountedPriceText, ConstraintLayout itemLayout, TextView planDurationText,
      TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountedPriceText = discountedPriceText;
    this.itemLayout = itemLayout;
    this.planDurationText = planDurationText;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Abstract so that the subclass can also mark the listener dirty and request a rebind when it is
   * stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setProductDetails(@Nullable CustomInAppModel productDetails);

  @Nullable
  public CustomInAppModel getProductDetails() {
    return mProductDetails;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching, by way of the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_subscription_plan through ViewDataBinding with a null root, so the view starts
    // detached.
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, this one forwards root and attachToRoot, so the new view can be
    // added to root during inflation.
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }

  public static ItemSubscriptionPlanBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding produced for this layout is of another
    // type.
    return (ItemSubscriptionPlanBinding)bind(component, view, R.layout.item_subscription_plan);
  }
}
