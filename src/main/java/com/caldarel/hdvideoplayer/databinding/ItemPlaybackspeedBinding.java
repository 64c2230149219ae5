/*
 * Declares the binding for the item_playbackspeed layout: one buttonSpeed text view plus two
 * bindable variables, a click listener and a ModelPlayBackSpeed. The setters are abstract and left
 * to a subclass, while the getters return the stored fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the item_playbackspeed layout id. Both bind overloads reach
 * ViewDataBinding.bind, substituting the default binding component when none is passed.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.ui.playbackspeed.ModelPlayBackSpeed;

public abstract class ItemPlaybackspeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSpeed;

  /**
   * Backing field for getClickListener; it stays null until assigned, so the getter can return
   * null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Backing field for getModelPlayBackSpeed; like the listener, it reads as null before anything
   * assigns it.
   */
  @Bindable
  protected ModelPlayBackSpeed mModelPlayBackSpeed;

  public ItemPlaybackspeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSpeed) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to track observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSpeed = buttonSpeed;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setModelPlayBackSpeed(@Nullable ModelPlayBackSpeed ModelPlayBackSpeed);

  @Nullable
  public ModelPlayBackSpeed getModelPlayBackSpeed() {
    return mModelPlayBackSpeed;
  }

  @NonNull
  public static ItemPlaybackspeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, the same path as the three-argument form with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaybackspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaybackspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaybackspeedBinding>inflateInternal(inflater, R.layout.item_playbackspeed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaybackspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root to a container.
    return ViewDataBinding.<ItemPlaybackspeedBinding>inflateInternal(inflater, R.layout.item_playbackspeed, null, false, component);
  }

  public static ItemPlaybackspeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaybackspeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create, and the cast relies on the
    // view coming from item_playbackspeed.
    return (ItemPlaybackspeedBinding)bind(component, view, R.layout.item_playbackspeed);
  }
}
