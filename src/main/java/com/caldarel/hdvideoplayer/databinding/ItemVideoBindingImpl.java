/*
 * Binds the video list row: the public constructor has the data-binding base walk the inflated
 * view tree and gather fifteen views into an array, using the id-to-slot table built in the static
 * block. It then hands those views up to the parent's fields in the order the parent constructor
 * expects. No variable or observed field updates any view here, so the remaining methods only
 * track whether a rebind has been requested, and executing bindings just clears that request.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoBindingImpl extends ItemVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these ids take slots 1 to 14, which is why the array size passed below is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.guide1, 1);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.main_image, 2);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.imageView, 3);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.durationlayout, 4);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.time, 5);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.video_progress_bar, 6);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.name, 7);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.date, 8);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.newtag, 9);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.sponsoredtext, 10);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.sponsored, 11);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.view, 12);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.size, 13);
        sViewsWithIds.put(com.caldarel.hdvideoplayer.R.id.video_menu, 14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 has to cover slots 0 to 14, so adding a mapped id means raising this count
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument is bindings[8], the view mapped from R.id.date. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.caldarel.hdvideoplayer.utils.CustomImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[12]
            );
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.cl.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once before the row is first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set because nothing here has its own flag; any non-zero value
                // counts as pending.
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
        // Reports success for every variable id and ignores the value, so setting a variable
        // changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
