/*
 * Binds a LocalVideo and a VideoListener to a downloader list item. The name and size fill two
 * text views, and clicks on the root row and on the menu icon go to the listener. Setters store
 * the value, set a dirty bit and request a rebind; executeBindings swaps the bits out under the
 * lock and updates only what they select. Bit 0x1 marks videoListener, 0x2 marks localVideo and
 * 0x4 a full refresh. Both click callbacks enter _internalCallbackOnClick, are told apart by
 * source id, and read the current fields at click time.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.R;

public class ItemVideoDownloaderBindingImpl extends ItemVideoDownloaderBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expression and are found by id into slots 4 to 6; slots 0 to 3
        // hold the root, filename, status and menu.
        sViewsWithIds.put(R.id.itemTest, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.iv_thumbnail, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4, which
     * still selects every update.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemVideoDownloaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, matching indices 0 to 6 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVideoDownloaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.cyveDex.util.CustomImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.filename.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.cyveDex.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.videoListener == variableId) {
            setVideoListener((com.cyveDex.ui.component.adapter.VideoListener) variable);
        } else if (BR.localVideo == variableId) {
            setLocalVideo((com.cyveDex.data.local.model.LocalVideo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoListener(@Nullable com.cyveDex.ui.component.adapter.VideoListener VideoListener) {
        this.mVideoListener = VideoListener;
        synchronized (this) {
            // Bit 0x1 is in neither mask of executeBindings because the listener is only read when
            // a click comes in.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoListener);
        super.requestRebind();
    }

    @Override
    public void setLocalVideo(@Nullable com.cyveDex.data.local.model.LocalVideo LocalVideo) {
        this.mLocalVideo = LocalVideo;
        synchronized (this) {
            // Bit 0x2 passes the 0x6 test. After setLocalVideo alone, flags 0x2 refresh filename
            // and status, but 0x2 & 0x4 is zero, so the click listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localVideo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localVideoSize = null;
        java.lang.String localVideoName = null;
        com.cyveDex.data.local.model.LocalVideo localVideo = mLocalVideo;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null localVideo leaves both strings null, so filename and status are given null
            // text.
            if (localVideo != null) {
                // read localVideo.size
                localVideoSize = localVideo.getSize();
                // read localVideo.name
                localVideoName = localVideo.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filename, localVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, localVideoSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are set only on a full refresh, because the callbacks are fixed objects that
            // read the current fields on each click.
            this.mboundView0.setOnClickListener(mCallback8);
            this.menu.setOnClickListener(mCallback9);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch with no effect.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.cyveDex.ui.component.adapter.VideoListener videoListener = mVideoListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // localVideo
                com.cyveDex.data.local.model.LocalVideo localVideo = mLocalVideo;


                listenerJavaLangObjectNull = (videoListener) != (null);
                // A missing listener makes the click a no-op; localVideo may be null and is passed
                // on as it is.
                if (listenerJavaLangObjectNull) {


                    videoListener.onItemClicked(localVideo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.cyveDex.ui.component.adapter.VideoListener videoListener = mVideoListener;
                // localVideo
                com.cyveDex.data.local.model.LocalVideo localVideo = mLocalVideo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (videoListener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The clicked menu view is passed along with the video.
                    videoListener.onMenuClicked(callbackArg_0, localVideo);
                }
                break;
            }
        }
    }
}
