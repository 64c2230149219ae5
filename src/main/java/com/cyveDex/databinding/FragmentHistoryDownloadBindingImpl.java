/*
 * Connects the history screen's layout to its binding object. The constructor maps nine slots,
 * hands eight views to the base class in its parameter order, keeps the root ConstraintLayout
 * itself, tags the root and requests a first pass. The adapter and view model setters only store
 * their values, and invalidateAll, hasPendingBindings and executeBindings share one lock around
 * the dirty flag.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.BR;
import com.cyveDex.R;
import com.cyveDex.ui.component.adapter.HistoryAdapter;
import com.cyveDex.ui.main.history.HistoryViewModel;

/**
 * The layout binds no expression, so the only dirty bit is 0x2 (a full invalidate) and
 * executeBindings has nothing to write. The adapter and viewModel variables are kept for the screen to read.
 */
public class FragmentHistoryDownloadBindingImpl extends FragmentHistoryDownloadBinding {

  /**
   * The root view, held here because the base class takes only the eight inner views.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, found by its binding tag; every other view is found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.actionbar, 1);
    sViewsWithIds.put(R.id.wa_back, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.clear_button, 4);
    sViewsWithIds.put(R.id.history_container, 5);
    sViewsWithIds.put(R.id.history_list, 6);
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.nohistory, 8);
  }

  public FragmentHistoryDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the base constructor's parameter order, not slot order: actionbar (slot 1)
   * comes first, then clear_button (slot 4), and wa_back (slot 2) comes last.
   */
  private FragmentHistoryDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[1]
      , (ImageView) bindings[4]
      , (ConstraintLayout) bindings[5]
      , (RecyclerView) bindings[6]
      , (ImageView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (ImageView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is replaced by the one
        // full-invalidate bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The adapter id is checked before the view model id; an unknown id leaves both untouched and
    // returns false.
    if (BR.adapter == variableId) {
      setAdapter((HistoryAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable HistoryAdapter Adapter) {
    // No expression reads the adapter, so no bit is marked.
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    // Stored without marking a dirty bit, as with the adapter, since no expression reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Afterwards hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
