/*
 * Base binding for the item_top_page layout: it exposes the imgIcon and tvName views, a bindable
 * PageInfo and a TopPagesListener, and the static factories. inflate and bind without a component
 * supply DataBindingUtil's default component and forward to the overloads that use
 * R.layout.item_top_page. Storing pageInfo or listener and triggering rebinds is left to the
 * subclass that implements the abstract setters. The getters return the fields as last set, which
 * may be null.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.ui.component.adapter.TopPageAdapter;

public abstract class ItemTopPageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final MaterialTextView tvName;

  @Bindable
  protected PageInfo mPageInfo;

  @Bindable
  protected TopPageAdapter.TopPagesListener mListener;

  /**
   * Both views are passed in after mapping and kept as final fields, so they never change after
   * construction.
   */
  public ItemTopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgIcon, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass must store the value and request a rebind for the views to change.
   */
  public abstract void setPageInfo(@Nullable PageInfo pageInfo);

  public abstract void setListener(@Nullable TopPageAdapter.TopPagesListener listener);

  @Nullable
  public TopPageAdapter.TopPagesListener getListener() {
    return mListener;
  }

  @Nullable
  public PageInfo getPageInfo() {
    return mPageInfo;
  }

  @NonNull
  public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemTopPageBinding>inflateInternal(inflater, R.layout.item_top_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemTopPageBinding>inflateInternal(inflater, R.layout.item_top_page, null, false, component);
  }

  public static ItemTopPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, looked up by layout id and cast to this
    // type.
    return (ItemTopPageBinding)bind(component, view, R.layout.item_top_page);
  }
}
