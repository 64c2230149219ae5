/*
 * Implements the binding for the activity_player layout. With no variables and no observed fields,
 * its binding pass only clears the dirty flag. The constructor keeps the mapped root
 * ConstraintLayout and content frame, then calls invalidateAll, so hasPendingBindings returns true
 * until the first executeBindings.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content frame goes in slot 1 and the root ConstraintLayout in slot 0, which gives
        // the array size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.content_frame, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPlayerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is ever registered and onFieldChange never
        // receives a call it has to handle.
        super(component, root, 0, 
              (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_) {
        boolean variable = true;
            // Returns true for any id without storing anything, since this binding declares no
            // variables.
            return variable;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 only marks a pending pass; executeBindings resets the flag to 0
            // without reading it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
