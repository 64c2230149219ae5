/*
 * Implements the private-folder row binding, writing a VideoEntity's duration and display name
 * into the time and title views. Setting the property or calling invalidateAll marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes values only if either bit was set. The constructor maps the inflated
 * tree into six slots, fills the base class fields from them and invalidates, so the first rebind
 * writes the initial, possibly null, values.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldarel.hdvideoplayer.R;

public class ItemPrivateFolderBindingImpl extends ItemPrivateFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three children that have IDs but no expressions to slots 3 to 5; slots 0 to 2
        // hold the root, time and title, which mapBindings fills without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.video_menu, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrivateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the two expression-bound text views and the three ID-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPrivateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two bound text views once mapping has found them.
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.tvVideoTitle.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by flag 1 alone; 0x2 still
                // falls inside the 0x3 mask and forces a full rebind.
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
        // 26 is the binding id of the "property" variable
        if (26 == variableId) {
            setProperty((com.caldarel.hdvideoplayer.data.local.VideoEntity) variable);
        }
        else {
            // Any other variable ID is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProperty(@Nullable com.caldarel.hdvideoplayer.data.local.VideoEntity Property) {
        this.mProperty = Property;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: after construction the flags are 0x2,
            // setProperty makes them 0x3, and the next executeBindings sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock so a setProperty racing with this call
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long propertyDuration = null;
        com.caldarel.hdvideoplayer.data.local.VideoEntity property = mProperty;
        java.lang.String propertyDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null property leaves both values null, and those nulls are still pushed to the
                // views below.
                if (property != null) {
                    // read property.duration
                    propertyDuration = property.getDuration();
                    // read property.displayName
                    propertyDisplayName = property.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caldarel.hdvideoplayer.ui.app_vault.AppVaultBindingAdaptersKt.setDurationText(this.time, propertyDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, propertyDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): property
        flag 1 (0x2L): null
    flag mapping end*/
}
