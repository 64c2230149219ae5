/*
 * Exposes the item_player_top_feature layout with three views, mediaItemIcon, mediaItemText and
 * textSpeed, and three bindable variables: clickListener, modelPlayerTopFeatures and speed. The
 * variables live in protected fields that the getters read. The setters are abstract, so the
 * subclass decides how a new value marks the binding dirty and reaches the views. Creation goes
 * through inflate, which builds the tree from the layout, or through bind, which wraps a tree
 * already inflated. In both cases the public overloads supply the default component.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures;

/**
 * Data binding for item_player_top_feature with the variable(s) clickListener, modelPlayerTopFeatures, speed.
 */
public abstract class ItemPlayerTopFeatureBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final ImageView mediaItemIcon;

  @NonNull
  public final TextView mediaItemText;

  @NonNull
  public final TextView textSpeed;

  /**
   * The getters return these fields; each is null until its setter stores a value.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected ModelPlayerTopFeatures mModelPlayerTopFeatures;

  @Bindable
  protected String mSpeed;

  /**
   * The subclass passes the three views it mapped from the layout, in the order icon, label, speed
   * text.
   */
  public ItemPlayerTopFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mediaItemIcon, TextView mediaItemText, TextView textSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaItemIcon = mediaItemIcon;
    this.mediaItemText = mediaItemText;
    this.textSpeed = textSpeed;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so the view
   * changes on the next pass, not at once.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setModelPlayerTopFeatures(@Nullable ModelPlayerTopFeatures modelPlayerTopFeatures);

  @Nullable
  public ModelPlayerTopFeatures getModelPlayerTopFeatures() {
    return mModelPlayerTopFeatures;
  }

  /**
   * The value given here becomes textSpeed's text on the next binding pass.
   */
  public abstract void setSpeed(@Nullable String speed);

  @Nullable
  public String getSpeed() {
    return mSpeed;
  }

  @NonNull
  public static ItemPlayerTopFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayerTopFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated view take layout parameters from it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerTopFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerTopFeatureBinding>inflateInternal(inflater, R.layout.item_player_top_feature, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayerTopFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate overloads end here with the layout id fixed to item_player_top_feature.
    return ViewDataBinding.<ItemPlayerTopFeatureBinding>inflateInternal(inflater, R.layout.item_player_top_feature, root, attachToRoot, component);
  }

  public static ItemPlayerTopFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerTopFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding class matched to the layout id; the cast narrows it to
    // this type.
    return (ItemPlayerTopFeatureBinding)bind(component, view, R.layout.item_player_top_feature);
  }
}
