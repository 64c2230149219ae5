/*
 * Ties a music row layout to an AudioEntity variable and tracks when it must be rebound.
 * mapBindings gathers the root and six id-listed views into a seven-slot array, and the private
 * constructor hands them to the parent in the parent's argument order. Setting the entity,
 * directly or through setVariable, stores it, raises flag 0x1, notifies listeners and requests a
 * rebind, while invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags
 * under the lock and reads the stored entity.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds property onto the views; the views are found by id.
 */
public class ItemPrivateMusicBindingImpl extends ItemPrivateMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Child views fill slots 1 to 6 in this order; slot 0 is the root, which becomes the
        // layout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ivSongThumbnail, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.songData, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.tvSongTitle, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.tvSongArtistName, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.btnSongOptions, 5);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.anchorView, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrivateMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPrivateMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments draw on slots 6, 5, 1, 0, 2, 4, 3, so the parent's field order differs
        // from the id order; a view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout field is the root from slot 0; clearing its tag drops the one mapBindings
        // read.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 0x2 rather than ORing, wiping any pending 0x1; any nonzero value
                // keeps hasPendingBindings true.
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
        // Only id 26 is accepted; any other id returns false and changes nothing, so the caller
        // can tell the value was not applied.
        if (26 == variableId) {
            // The cast throws ClassCastException for a non-AudioEntity value; null passes through
            // and is stored.
            setProperty((com.caldarel.hdvideoplayer.data.local.AudioEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProperty(@Nullable com.caldarel.hdvideoplayer.data.local.AudioEntity Property) {
        this.mProperty = Property;
        synchronized(this) {
            // ORs into the flags so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 26 that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setProperty arriving later marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldarel.hdvideoplayer.data.local.AudioEntity property = mProperty;
    }
    /* flag mapping
        flag 0 (0x1L): property
        flag 1 (0x2L): null
    flag mapping end*/
}
