/*
 * Concrete data binding for the bookmark dialog layout. A static table maps ten view ids to slots
 * 1 to 10 of the array that mapBindings fills from the inflated root, and the constructor casts
 * those slots to their widget types and passes them to the abstract binding's fields. Slot 0 holds
 * the root ConstraintLayout. No variables are bound, so the dirty flag only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public class DialogVideoBookmarkBindingImpl extends DialogVideoBookmarkBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id; e.g. exo_duration goes to slot 7, which the private constructor casts to the
        // exoDuration TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rv_video_bookmark, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(com.hd.video.player.allformats.mediaplayer.R.id.exo_position, 5);
        sViewsWithIds.put(R.id.exo_progress, 6);
        sViewsWithIds.put(com.hd.video.player.allformats.mediaplayer.R.id.exo_duration, 7);
        sViewsWithIds.put(R.id.cl_button, 8);
        sViewsWithIds.put(R.id.plus, 9);
        sViewsWithIds.put(R.id.exo_play_pause, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0, always under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11: slot 0 for the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed fields to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.caldarel.hdvideoplayer.utils.CustomTimeBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root, and
        // invalidateAll queues the first, empty binding pass.
        this.mboundView0.setTag(null);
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
            // Any nonzero flag counts as pending, so right after construction this reports true
            // until executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
