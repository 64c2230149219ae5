/*
 * Resolves the download queue views from an inflated tree into the fields of
 * FragmentDownloadQueueBinding and keeps the minimal rebind bookkeeping. It has no variables and
 * no observed fields, so its only dirty bit is 0x1. invalidateAll raises that bit, and
 * executeBindings clears it without writing anything to the views.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyveDex.R;

public class FragmentDownloadQueueBindingImpl extends FragmentDownloadQueueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each of the six child views has an id, so all of them are found by id; slot 0 is the root.
    sViewsWithIds.put(R.id.actionbar, 1);
    sViewsWithIds.put(R.id.wa_back, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.imgDownloads, 4);
    sViewsWithIds.put(R.id.download_list_tabs, 5);
    sViewsWithIds.put(R.id.download_list_viewpager, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDownloadQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDownloadQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which matches onFieldChange returning false for every id.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[1]
      , (TabLayout) bindings[5]
      , (ViewPager2) bindings[6]
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      , (ImageView) bindings[2]
      );
    // Keeps the RelativeLayout root in its own field because the base class has none for it, and
    // clears the tag used to find it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit, so hasPendingBindings reports true until the next executeBindings.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, since no view in this layout depends on data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
