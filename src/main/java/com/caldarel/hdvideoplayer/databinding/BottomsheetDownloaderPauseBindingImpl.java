/*
 * Turns bottomsheet_downloader_pause into its binding with one mapBindings pass over the view
 * tree, storing each found view in a numbered slot and handing the slots to the superclass
 * constructor by position. Having no variables or expressions, it keeps only dirty flags: set on
 * construction, cleared by executeBindings, which updates no view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables or expressions: it only holds the views found by id.
 */
public class BottomsheetDownloaderPauseBindingImpl extends BottomsheetDownloaderPauseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot; with the root in slot 0, eight ids give the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.btnPause, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.ivPause, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.tvPause, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.btn_cancel, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.shareButton, 5);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.shareIcon, 6);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.shareText, 7);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.deleteButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetDownloaderPauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomsheetDownloaderPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass parameter order, so slots are picked out of order:
        // btnCancel, first, takes slot 4, where btn_cancel was mapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work; 0x1 is the single flag this binding has.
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
        // Accepts any variable id and stores nothing, as the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll sets them under.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
