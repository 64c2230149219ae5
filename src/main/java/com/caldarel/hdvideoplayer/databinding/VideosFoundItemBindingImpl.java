/*
 * Concrete binding for the video list item: it collects the root and twelve tagged views in a
 * single pass and hands them to the superclass constructor. sViewsWithIds gives each view id a
 * slot from 1 to 12 in the bindings array, and slot 0 holds the root ConstraintLayout, which makes
 * 13 slots. No variables or observable fields are bound. The rebind methods therefore only set or
 * clear mDirtyFlags, which records whether a rebind is pending.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomButton;

public class VideosFoundItemBindingImpl extends VideosFoundItemBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Filled once in the static block; the value stored at each view id is that view's index in the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id videoFoundSize lands in bindings[1], which the private constructor
    // passes as the final argument, videoFoundSize.
    sViewsWithIds.put(R.id.videoFoundSize, 1);
    sViewsWithIds.put(R.id.videoFoundName, 2);
    sViewsWithIds.put(R.id.videoFoundExt, 3);
    sViewsWithIds.put(R.id.videoFoundCheck, 4);
    sViewsWithIds.put(R.id.videoFoundExpand, 5);
    sViewsWithIds.put(R.id.videoFoundExtractDetailsProgress, 6);
    sViewsWithIds.put(R.id.videoFoundDetailsText, 7);
    sViewsWithIds.put(R.id.videoFoundDetailsBarrier, 8);
    sViewsWithIds.put(R.id.videoFoundDetailsBtn, 9);
    sViewsWithIds.put(R.id.videoFoundRename, 10);
    sViewsWithIds.put(R.id.videoFoundDownload, 11);
    sViewsWithIds.put(R.id.videoFoundDelete, 12);
  }
  /**
   * The root view, taken from bindings[0]; it has no entry in sViewsWithIds.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public VideosFoundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve mapped ids; mapBindings walks root once and fills the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private VideosFoundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no fields are observed. Each cast must match the
    // view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (com.caldarel.hdvideoplayer.utils.CustomButton) bindings[12]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (com.caldarel.hdvideoplayer.utils.CustomButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.caldarel.hdvideoplayer.utils.CustomButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.caldarel.hdvideoplayer.utils.CustomButton) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks on this, so the flag stays consistent across
    // threads.
    synchronized(this) {
        // 0x1L is the only flag this binding sets; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pending-bindings pass, which ends in executeBindings clearing the
    // flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
