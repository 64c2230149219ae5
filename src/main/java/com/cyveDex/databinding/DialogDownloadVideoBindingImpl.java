/*
 * Implements the download dialog binding by wiring four clickable views to numbered click
 * callbacks that forward to the DownloadDialogListener. The constructor maps the layout into an
 * eight-slot array, stores the views, creates the callbacks and calls invalidateAll, which sets
 * bit 0x20 so the first executeBindings attaches the listeners. Setters store a variable, OR its
 * bit into mDirtyFlags and request a rebind, but executeBindings acts only on 0x20, so the
 * variables matter only when a click happens. A click copies the current fields, checks them for
 * null and calls onCancel, onPreviewVideo or onDownloadVideo.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.BR;
import com.cyveDex.R;

/**
 * Implements the Listener interface so each OnClickListener created with this as target routes its
 * click back to _internalCallbackOnClick along with its number.
 */
public class DialogDownloadVideoBindingImpl extends DialogDownloadVideoBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry ids but no binding expressions go into fixed slots 5, 6 and 7 of the
        // bindings array; slots 0 to 4 hold the root and the four views that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_title_edit, 5);
        sViewsWithIds.put(R.id.video_title_rename_button, 6);
        sViewsWithIds.put(R.id.candidatesList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button in slot 4 with no public field; its only role here is receiving the download
     * callback.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Callbacks are numbered 1 cancel, 2 preview, 3 forced preview, 4 download button; that number
     * picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slots 0 to 4 plus the ids placed at 5, 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout declares there; if a layout edit changes a
        // type or slot, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers that were used to locate these views in the layout.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPreviewForce.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyveDex.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cyveDex.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyveDex.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the rebind it schedules attaches
        // mCallback1 to mCallback4, which would otherwise still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing: only bit 0x20, which stands for no variable, is set,
                // and it is the one bit executeBindings acts on.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // except setTitle, since each of those sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the variable is not in this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.cyveDex.ui.main.home.MainViewModel) variable);
        }
        else if (BR.videInfo == variableId) {
            setVideInfo((com.cyveDex.data.local.room.entity.VideoInfo) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.dialogListener == variableId) {
            setDialogListener((com.cyveDex.ui.component.dialog.DownloadDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogListener(@Nullable com.cyveDex.ui.component.dialog.DownloadDialogListener DialogListener) {
        this.mDialogListener = DialogListener;
        synchronized(this) {
            // Bit 0x10 per the flag map; executeBindings clears it without acting on it, because
            // the listener is read afresh at each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialogListener);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.cyveDex.ui.main.home.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1; like the other variable bits it only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setVideInfo(@Nullable com.cyveDex.data.local.room.entity.VideoInfo VideInfo) {
        this.mVideInfo = VideInfo;
        synchronized(this) {
            // Bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videInfo);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores only: no bit, no property notification and no rebind follow, and no click branch
        // reads mTitle.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the bound
        // variables never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock so that a setter running at the same time leaves
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // E.g. after construction the flags are 0x20; a setDialog before the first pass makes them
        // 0x24, and 0x24 & 0x20 is nonzero, so the listeners attach. A later setDialog alone
        // leaves 0x4, the test fails and no view is touched.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView4.setOnClickListener(mCallback4);
                this.tvCancel.setOnClickListener(mCallback1);
                this.tvPreview.setOnClickListener(mCallback2);
                this.tvPreviewForce.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was given in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialogListener
                com.cyveDex.ui.component.dialog.DownloadDialogListener dialogListener = mDialogListener;
                // dialog
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;



                // Only the listener is required here; dialog may be null and is passed on as it
                // is.
                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {



                    dialogListener.onCancel(dialog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // videInfo
                com.cyveDex.data.local.room.entity.VideoInfo videInfo = mVideInfo;
                // mainViewModel
                com.cyveDex.ui.main.home.MainViewModel mainViewModel = mMainViewModel;
                // dialog
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
                // dialogListener
                com.cyveDex.ui.component.dialog.DownloadDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;
                // mainViewModel.getSelectedFormatTitle()
                androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>> mainViewModelSelectedFormatTitle = null;
                // mainViewModel.getSelectedFormatTitle().get()
                kotlin.Pair<java.lang.String, java.lang.String> mainViewModelSelectedFormatTitleGet = null;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                // Both listener and view model must be non-null, or the click is dropped without
                // any effect.
                if (dialogListenerJavaLangObjectNull && mainViewModelJavaLangObjectNull) {

                    if (mainViewModelJavaLangObjectNull) {
                        mainViewModelSelectedFormatTitle = mainViewModel.getSelectedFormatTitle();

                        if (mainViewModelSelectedFormatTitle != null) {
                            mainViewModelSelectedFormatTitleGet = mainViewModelSelectedFormatTitle.get();

                        }
                    }


                    // The selected format may be unset, in which case nothing is sent; only the
                    // pair's first element goes to onPreviewVideo, with false for a normal
                    // preview.
                    if (mainViewModelSelectedFormatTitleGet != null) {



                        dialogListener.onPreviewVideo(videInfo, dialog, mainViewModelSelectedFormatTitleGet.getFirst(), false);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // videInfo
                com.cyveDex.data.local.room.entity.VideoInfo videInfo = mVideInfo;
                // mainViewModel
                com.cyveDex.ui.main.home.MainViewModel mainViewModel = mMainViewModel;
                // dialog
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
                // dialogListener
                com.cyveDex.ui.component.dialog.DownloadDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;
                // mainViewModel.getSelectedFormatTitle()
                androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>> mainViewModelSelectedFormatTitle = null;
                // mainViewModel.getSelectedFormatTitle().get()
                kotlin.Pair<java.lang.String, java.lang.String> mainViewModelSelectedFormatTitleGet = null;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (dialogListenerJavaLangObjectNull && mainViewModelJavaLangObjectNull) {

                    if (mainViewModelJavaLangObjectNull) {
                        mainViewModelSelectedFormatTitle = mainViewModel.getSelectedFormatTitle();

                        if (mainViewModelSelectedFormatTitle != null) {
                            mainViewModelSelectedFormatTitleGet = mainViewModelSelectedFormatTitle.get();

                        }
                    }


                    if (mainViewModelSelectedFormatTitleGet != null) {



                        // Same path as case 2 but passes true, the only difference between the two
                        // preview views.
                        dialogListener.onPreviewVideo(videInfo, dialog, mainViewModelSelectedFormatTitleGet.getFirst(), true);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // videInfo
                com.cyveDex.data.local.room.entity.VideoInfo videInfo = mVideInfo;
                // mainViewModel
                com.cyveDex.ui.main.home.MainViewModel mainViewModel = mMainViewModel;
                // dialog
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
                // dialogListener
                com.cyveDex.ui.component.dialog.DownloadDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;
                // mainViewModel.getSelectedFormatTitle()
                androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>> mainViewModelSelectedFormatTitle = null;
                // mainViewModel.getSelectedFormatTitle().get()
                kotlin.Pair<java.lang.String, java.lang.String> mainViewModelSelectedFormatTitleGet = null;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (dialogListenerJavaLangObjectNull && mainViewModelJavaLangObjectNull) {

                    if (mainViewModelJavaLangObjectNull) {
                        mainViewModelSelectedFormatTitle = mainViewModel.getSelectedFormatTitle();

                        if (mainViewModelSelectedFormatTitle != null) {
                            mainViewModelSelectedFormatTitleGet = mainViewModelSelectedFormatTitle.get();

                        }
                    }


                    if (mainViewModelSelectedFormatTitleGet != null) {



                        // Unlike the previews, download sends both elements of the selected format
                        // pair.
                        dialogListener.onDownloadVideo(videInfo, dialog, mainViewModelSelectedFormatTitleGet.getFirst(), mainViewModelSelectedFormatTitleGet.getSecond());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): videInfo
        flag 2 (0x4L): dialog
        flag 3 (0x8L): title
        flag 4 (0x10L): dialogListener
        flag 5 (0x20L): null
    flag mapping end*/
}
