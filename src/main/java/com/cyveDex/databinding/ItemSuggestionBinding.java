/*
 * Base binding for the item_suggestion layout: it holds the tvSuggestion view, the bindable
 * suggestion and listener fields, and the static factories. The inflate overloads without a
 * component fill in DataBindingUtil's default component, then forward to the versions that call
 * inflateInternal with R.layout.item_suggestion. bind does the same for a view that is already
 * inflated. The setters are abstract, so the subclass must store each value and request the
 * rebind.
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

import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.data.local.model.Suggestion;
import com.cyveDex.ui.component.adapter.SuggestionListener;

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvSuggestion;

  @Bindable
  protected Suggestion mSuggestion;

  @Bindable
  protected SuggestionListener mListener;

  /**
   * tvSuggestion is final and assigned once here, from the view found during mapping.
   */
  public ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestion = tvSuggestion;
  }

  public abstract void setSuggestion(@Nullable Suggestion suggestion);

  public abstract void setListener(@Nullable SuggestionListener listener);

  @Nullable
  public SuggestionListener getListener() {
    return mListener;
  }

  @Nullable
  public Suggestion getSuggestion() {
    return mSuggestion;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
  }

  public static ItemSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by its layout id and casts it to this type.
    return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
  }
}
