/*
 * Applies the four bindable values of a download candidate item to its views and tracks changes in
 * a dirty bitmask: 0x1 listener, 0x2 selected flag, 0x4 candidate, 0x8 VideoInfo and 0x10 full
 * refresh. Each setter stores its value, sets its bit under the object lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears the mask and redraws only what the
 * set bits affect. Only the selected flag changes views, through the tick's visibility and the
 * inner layout's foreground. Card clicks reach _internalCallbackOnClick, which reads the listener,
 * candidate and VideoInfo current at that moment.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.BR;
import com.cyveDex.R;

public class DownloadCandidateItemBindingImpl extends DownloadCandidateItemBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills: ll goes to 3,
        // tv_title to 4 and tv_size to 5, while slots 0 to 2 hold cardItem, mboundView2 and tick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DownloadCandidateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per indexed view from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadCandidateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects rather than slot order: 0,
        // 3, 1, 5, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardItem.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 also satisfies the 0x12 test in executeBindings, so a full invalidation
                // both attaches the click listener and redraws the selection state.
                mDirtyFlags = 0x10L;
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
        // Returns false for an unknown variable id, so the caller knows nothing was set. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.cyveDex.ui.component.dialog.CandidateFormatListener) variable);
        }
        else if (BR.is_candidate_selected == variableId) {
            setIsCandidateSelected((java.lang.Boolean) variable);
        }
        else if (BR.download_candidate == variableId) {
            setDownloadCandidate((java.lang.String) variable);
        }
        else if (BR.videoInfo == variableId) {
            setVideoInfo((com.cyveDex.data.local.room.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cyveDex.ui.component.dialog.CandidateFormatListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The click handler reads mListener when a click
            // happens, so the rebind requested here changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsCandidateSelected(@Nullable java.lang.Boolean IsCandidateSelected) {
        this.mIsCandidateSelected = IsCandidateSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_candidate_selected);
        super.requestRebind();
    }
    @Override
    public void setDownloadCandidate(@Nullable java.lang.String DownloadCandidate) {
        this.mDownloadCandidate = DownloadCandidate;
        synchronized(this) {
            // Likewise, bits 0x4 and 0x8 update no view, because both values are only read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.download_candidate);
        super.requestRebind();
    }
    @Override
    public void setVideoInfo(@Nullable com.cyveDex.data.local.room.entity.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int isCandidateSelectedVanished1 = 0;
        android.graphics.drawable.Drawable isCandidateSelectedCandidateColor0 = null;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCandidateSelected = mIsCandidateSelected;

        // 0x12 matches either a changed selected flag (0x2) or a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

                // read isCandidateSelected
                boolean isCandidateSelected_ = androidx.databinding.ViewDataBinding.safeUnbox(isCandidateSelected);


                if((dirtyFlags & 0x12L) != 0) {
                    if(isCandidateSelected_) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isCandidateSelected ? View.VISIBLE : View.GONE
                isCandidateSelectedVanished1 = ((isCandidateSelected_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppCompatResources.getDrawable(mboundView2.getContext(), isCandidateSelected ? R.drawable.selected_background_border : R.drawable.default_background_transparent)
                isCandidateSelectedCandidateColor0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), isCandidateSelected_ ? R.drawable.selected_background_border : R.drawable.default_background_transparent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardItem.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // View.setForeground exists only from API 23, so older devices show no selection
            // border while the tick still updates.
            if (getBuildSdkInt() >= 23) {
                this.mboundView2.setForeground(isCandidateSelectedCandidateColor0);
            }
            this.tick.setVisibility(isCandidateSelectedVanished1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Fields are read at click time, so the latest values set before the click are the ones
        // delivered.
        com.cyveDex.ui.component.dialog.CandidateFormatListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        String downloadCandidate = mDownloadCandidate;
        com.cyveDex.data.local.room.entity.VideoInfo videoInfo = mVideoInfo;



        // A null listener makes the click a no-op; videoInfo and downloadCandidate are forwarded
        // even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelectFormat(videoInfo, downloadCandidate);
        }
    }
}
