/*
 * Gives typed access to the one button of the video_restriction_bottomsheeet layout. It gets there
 * either by inflating that layout or by binding a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the same layout id, and both bind overloads end in the
 * library's bind. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for video_restriction_bottomsheeet. It declares no variables, so it only exposes views.
 */
public abstract class VideoRestrictionBottomsheeetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found for the actionButton id. It is final, so a
   * binding never points at a different button.
   */
  @NonNull
  public final AppCompatButton actionButton;

  public VideoRestrictionBottomsheeetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static VideoRestrictionBottomsheeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters, and when attachToRoot is true the inflated view is also
   * added to it.
   */
  @NonNull
  public static VideoRestrictionBottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRestrictionBottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRestrictionBottomsheeetBinding>inflateInternal(inflater, R.layout.video_restriction_bottomsheeet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VideoRestrictionBottomsheeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRestrictionBottomsheeetBinding>inflateInternal(inflater, R.layout.video_restriction_bottomsheeet, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again, using the app-wide
   * default component.
   */
  public static VideoRestrictionBottomsheeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRestrictionBottomsheeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoRestrictionBottomsheeetBinding)bind(component, view, R.layout.video_restriction_bottomsheeet);
  }
}
