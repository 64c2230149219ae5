/*
 * Builds the songs_recycler_items binding from an inflated tree. mapBindings fills a seven-slot
 * array, with the root in slot 0 and the six ids in sViewsWithIds in slots 1 to 6. The private
 * constructor then casts each slot into the superclass field with the matching view. Only a dirty
 * flag is kept, since nothing is bound to data: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables or expressions: it only holds the views found by id.
 */
public class SongsRecyclerItemsBindingImpl extends SongsRecyclerItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.imageView, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.songTitle, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.songArtistName, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.anim, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.songOptions, 5);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.anchorView, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SongsRecyclerItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SongsRecyclerItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from sViewsWithIds: anchorView was put at 6, anim at 4 and
        // songOptions at 5, while the root ConstraintLayout in slot 0 becomes the layout field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Reads and resets the flag under the same lock invalidateAll uses, so a concurrent
        // invalidateAll either lands before the reset or leaves a nonzero flag after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
