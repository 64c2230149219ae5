/*
 * Holds typed references to the four views of the player_delete_dialoge layout: two TextViews, an
 * ImageView and a label. Its static factories either inflate that layout or wrap a view that
 * already exists. The factories without a component argument take the default binding component
 * from DataBindingUtil and pass it to the deprecated overloads. Those overloads do the work,
 * calling ViewDataBinding.inflateInternal or the inherited bind and casting the result to this
 * type.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public abstract class PlayerDeleteDialogeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView textView8;

  /**
   * Takes views that the caller has already located, in field order. _localFieldCount goes to
   * ViewDataBinding unchanged, and subclasses choose its value.
   */
  public PlayerDeleteDialogeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, ImageView deleteImage, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.deleteImage = deleteImage;
    this.textView8 = textView8;
  }

  public static PlayerDeleteDialogeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerDeleteDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDeleteDialogeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as an instance of R.layout.player_delete_dialoge and casts the result to this
    // type.
    return (PlayerDeleteDialogeBinding)bind(component, view, R.layout.player_delete_dialoge);
  }

  @Deprecated
  @NonNull
  public static PlayerDeleteDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlayerDeleteDialogeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_delete_dialoge, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDeleteDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerDeleteDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (PlayerDeleteDialogeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_delete_dialoge, null, false, component);
  }
}
