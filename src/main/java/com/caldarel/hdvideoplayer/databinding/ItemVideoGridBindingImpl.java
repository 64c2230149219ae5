/*
 * Binds the grid video item: the constructor has the base collect ten views into an array, keyed
 * by the id-to-slot table in the static block. The views are passed to the parent's fields in the
 * parent's parameter order. A dirty flag records whether a rebind is pending; invalidateAll sets
 * it, executeBindings clears it, and no view is written in between.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoGridBindingImpl extends ItemVideoGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9, with slot 0 reserved for the root, which fixes the array size of
        // 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.main_image, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.imageView, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.time, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.video_progress_bar, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.name, 5);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.video_menu, 6);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.date, 7);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.view, 8);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.size, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a mapped id needs a matching increase of this count so its slot fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: for example, date is bindings[7] and mainImage is
        // bindings[1], the CardView mapped from R.id.main_image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[8]
            );
        // cl is the root from slot 0. Its tag is cleared, and setRootTag then records this binding
        // on the root.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and hasPendingBindings treats any non-zero value as
                // pending.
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
        // Returns true for any id, yet nothing is stored or shown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notices never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
