/*
 * Binds one suggestion row: the text view shows the suggestion's content, and clicks on it are
 * sent to a listener. setSuggestion and setListener store their value, set a dirty bit under the
 * lock and request a rebind. executeBindings later snapshots and clears the bits and updates only
 * what changed. The constructor calls invalidateAll so the first pass sets the text and attaches
 * mCallback17. The callback reads the current listener and suggestion on each click.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.generated.callback.OnClickListener;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // dirty flags: 0x1 suggestion, 0x2 listener, 0x4 initial bind
    private long mDirtyFlags = -1L;

    /**
     * The count 2 sizes the bindings array: slot 0 is the ConstraintLayout root and slot 1 is
     * tvSuggestion.
     */
    public ItemSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero watched observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuggestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Overwrites the -1 start value with 0x4, the initial-bind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, since 0x4 already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves all state untouched.
        if (BR.suggestion == variableId) {
            setSuggestion((com.cyveDex.data.local.model.Suggestion) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cyveDex.ui.component.adapter.SuggestionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestion(@Nullable com.cyveDex.data.local.model.Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestion);
        super.requestRebind();
    }
    /**
     * Setting bit 0x2 changes no view during the pass; the new listener is picked up at the next
     * click.
     */
    public void setListener(@Nullable com.cyveDex.ui.component.adapter.SuggestionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyveDex.data.local.model.Suggestion suggestion = mSuggestion;
        java.lang.String suggestionContent = null;

        // 0x5 is suggestion (0x1) or initial bind (0x4); a null suggestion leaves the content null
        // and clears the text.
        if ((dirtyFlags & 0x5L) != 0) {


            if (suggestion != null) {
                // read suggestion.content
                suggestionContent = suggestion.getContent();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the initial-bind bit attaches the listener; later passes leave it in place.
            this.tvSuggestion.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setSuggestion alone gives flags 0x1, so 0x1 & 0x5 passes and the text
            // updates, while 0x1 & 0x4 is zero and the click listener is not set again.
            this.tvSuggestion.setText(suggestionContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // suggestion
        com.cyveDex.data.local.model.Suggestion suggestion = mSuggestion;
        // listener
        com.cyveDex.ui.component.adapter.SuggestionListener listener = mListener;


        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener a click is ignored; the suggestion is passed on even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClicked(suggestion);
        }
    }
}
