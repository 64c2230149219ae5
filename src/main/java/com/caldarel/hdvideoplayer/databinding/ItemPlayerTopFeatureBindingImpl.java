/*
 * Binds the clickListener, modelPlayerTopFeatures and speed variables onto the
 * item_player_top_feature row. The constructor maps four slots. It finds the root (slot 0) and
 * textSpeed (slot 1) by tag, and mediaItemIcon and mediaItemText by id into slots 2 and 3. It
 * clears the mapping tags, then invalidates everything. Each setter stores its value, ORs in its
 * own bit, notifies listeners and requests a rebind. executeBindings reads and clears the bits
 * under the lock, then sets the root's click listener and textSpeed's text only when their bits or
 * the full-invalidate bit 0x8 are set.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds clickListener, modelPlayerTopFeatures, speed onto the views; the views are found by tag and id.
 */
public class ItemPlayerTopFeatureBindingImpl extends ItemPlayerTopFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id are recorded with the slot their lookup fills; views found by tag need
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.mediaItemIcon, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.mediaItemText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayerTopFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, textSpeed 1, mediaItemIcon 2, mediaItemText 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlayerTopFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pull views out of their slots in the parent constructor's order, icon, text,
        // speed, which differs from the slot order 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag have a mapping tag to clear here.
        this.textSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate flag marked null in the mapping below; setting it
                // alone drops the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // 3, 20 and 30 are the ids that setClickListener, setModelPlayerTopFeatures and setSpeed
        // report; other ids return false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setModelPlayerTopFeatures((com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures) variable);
        }
        else if (30 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModelPlayerTopFeatures(@Nullable com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures ModelPlayerTopFeatures) {
        this.mModelPlayerTopFeatures = ModelPlayerTopFeatures;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSpeed(@Nullable java.lang.String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            // Bit 0x4 marks the speed as changed; requestRebind then schedules executeBindings, so
            // textSpeed updates on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read outside the lock; a setter that runs after the swap sets its bit
        // again, so its value is applied on a following pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures modelPlayerTopFeatures = mModelPlayerTopFeatures;
        java.lang.String speed = mSpeed;

        // 0x9 is 0x1 | 0x8: the listener goes on the root, making the whole row clickable, when it
        // was set or on a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }

        // 0xc is 0x4 | 0x8, so textSpeed is refreshed on a new speed or a full invalidate; null
        // speed passes null text to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeed, speed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): modelPlayerTopFeatures
        flag 2 (0x4L): speed
        flag 3 (0x8L): null
    flag mapping end*/
}
