/*
 * Connects the browser screen's layout to its binding object: the constructor maps the inflated
 * tree into five slots, passes them to the base class as typed views, tags the root and asks for a
 * first pass. With no bound expression, mDirtyFlags only records whether a pass is pending;
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * object's lock.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.BR;
import com.cyveDex.R;
import com.cyveDex.ui.main.home.browser.BrowserViewModel;
import com.cyveDex.ui.main.home.browser.CustomViewPager2;

/**
 * The layout binds no expression, so the only dirty bit is 0x2 (a full invalidate) and
 * executeBindings has nothing to write. The viewModel variable is kept for the screen to read.
 */
public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root drawer, found by its binding tag; every other view is found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.addbottomsheet, 2);
    sViewsWithIds.put(R.id.drawer_layout_content, 3);
    sViewsWithIds.put(R.id.tabs_list, 4);
  }

  public FragmentBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root drawer at 0 plus the four ids mapped above; the constructor below casts
    // each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[2]
      , (DrawerLayout) bindings[0]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[4]
      , (CustomViewPager2) bindings[1]
      );
    // Clears the tag that let mapBindings find the drawer as slot 0.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending pass, so the first executeBindings runs even though no variable was
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits, including the all-ones start value, are
        // replaced.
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
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((BrowserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrowserViewModel ViewModel) {
    // No expression reads the view model, so no bit is marked.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the local field count is 0), so there is never a change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll makes hasPendingBindings report false until
      // the next invalidate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
