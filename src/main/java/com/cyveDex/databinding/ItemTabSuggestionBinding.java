/*
 * Base binding for the item_tab_suggestion layout: it holds tvSuggestion, a bindable HistoryItem
 * suggestion, a SuggestionTabListener, and the static factories. The short inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the longer ones. Those pass
 * R.layout.item_tab_suggestion to inflateInternal or bind. The abstract setters leave storing
 * values and requesting rebinds to the subclass, and the getters return whatever was last stored.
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
import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.ui.component.adapter.SuggestionTabListener;

public abstract class ItemTabSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvSuggestion;

  /**
   * Typed as HistoryItem even though it is named suggestion; the subclass reads its url for
   * display.
   */
  @Bindable
  protected HistoryItem mSuggestion;

  @Bindable
  protected SuggestionTabListener mListener;

  /**
   * The view is handed in already located, so tvSuggestion is final for the life of the binding.
   */
  public ItemTabSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestion = tvSuggestion;
  }

  public abstract void setSuggestion(@Nullable HistoryItem suggestion);

  public abstract void setListener(@Nullable SuggestionTabListener listener);

  @Nullable
  public SuggestionTabListener getListener() {
    return mListener;
  }

  @Nullable
  public HistoryItem getSuggestion() {
    return mSuggestion;
  }

  @NonNull
  public static ItemTabSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemTabSuggestionBinding>inflateInternal(inflater, R.layout.item_tab_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemTabSuggestionBinding>inflateInternal(inflater, R.layout.item_tab_suggestion, null, false, component);
  }

  public static ItemTabSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that is already inflated, using the layout id, and casts it.
    return (ItemTabSuggestionBinding)bind(component, view, R.layout.item_tab_suggestion);
  }
}
