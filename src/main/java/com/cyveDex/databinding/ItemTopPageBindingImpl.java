/*
 * Binds a PageInfo and a TopPagesListener to a card that shows a name text and an icon. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views the bits select. A click
 * on the root card goes through mCallback22 into _internalCallbackOnClick, which reads the page
 * info and listener as they are at click time.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.R;

public class ItemTopPageBindingImpl extends ItemTopPageBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding expression, so it is found by id into slot 2 of the bindings
        // array; slot 0 holds the root card and slot 1 holds tvName.
        sViewsWithIds.put(R.id.img_icon, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemTopPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing these tags drops the markers used to locate the root and tvName while the
        // bindings are mapped.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set, yet it passes both tests in
                // executeBindings (0x5 and 0x4), so the text and the click listener are both
                // applied.
                mDirtyFlags = 0x4L;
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
        if (BR.pageInfo == variableId) {
            setPageInfo((com.cyveDex.data.local.room.entity.PageInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cyveDex.ui.component.adapter.TopPageAdapter.TopPagesListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable com.cyveDex.data.local.room.entity.PageInfo PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            // Bit 0x1 marks pageInfo. For example, flags 0x1 pass the 0x5 test and refresh tvName,
            // but 0x1 & 0x4 is zero, so the click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageInfo);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyveDex.ui.component.adapter.TopPageAdapter.TopPagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings because the listener is only read when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during this
        // pass therefore sets fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageInfoTitleFiltered = null;
        com.cyveDex.data.local.room.entity.PageInfo pageInfo = mPageInfo;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null pageInfo the title stays null and is passed to tvName as null.
                if (pageInfo != null) {
                    // read pageInfo.getTitleFiltered()
                    pageInfoTitleFiltered = pageInfo.getTitleFiltered();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pageInfoTitleFiltered);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pageInfo
        com.cyveDex.data.local.room.entity.PageInfo pageInfo = mPageInfo;
        // listener
        com.cyveDex.ui.component.adapter.TopPageAdapter.TopPagesListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing; pageInfo may still be null when it is passed
        // on.
        if (listenerJavaLangObjectNull) {




            listener.onItemClicked(pageInfo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
