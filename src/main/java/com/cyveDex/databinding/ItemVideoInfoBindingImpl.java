/*
 * Binds a video-info list row to three variables (a dialog listener, a detected-videos view model
 * and a VideoInfo entity) and routes its two click areas back to the listener. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears that mask and
 * refreshes only the views whose bits are set. The view model's selectedFormatUrl field is
 * observed as local field 0, so a change to it sets bit 0x1 through onFieldChange and refreshes
 * urlTextView. Clicks on clWatch and clDownload reach _internalCallbackOnClick with source ids 1
 * and 2, and it reads the listener, view model and VideoInfo at click time.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.R;

public class ItemVideoInfoBindingImpl extends ItemVideoInfoBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array slot for each view that has an id but no binding expression;
        // slots 0 to 3 are filled from the layout's tagged views, so these start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.thumbnail, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.video_title_edit, 9);
        sViewsWithIds.put(R.id.video_title_rename_button, 10);
        sViewsWithIds.put(R.id.typeTextView, 11);
        sViewsWithIds.put(R.id.sizeTextView, 12);
        sViewsWithIds.put(R.id.candidatesList, 13);
        sViewsWithIds.put(R.id.tv_preview, 14);
        sViewsWithIds.put(R.id.download, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed the highest slot used here, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single field id 0 used for
        // selectedFormatUrl.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.cyveDex.ui.main.home.CustomImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        // Clears the layout tags that were used to locate these views while the bindings array was
        // built.
        this.clDownload.setTag(null);
        this.clWatch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urlTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.cyveDex.generated.callback.OnClickListener(this, 2);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass binds every
        // view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch of
                // executeBindings.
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
        // Returns false for an id that none of this row's variables use, so the caller can tell
        // the variable was not applied.
        boolean variableSet = true;
        if (BR.dialogListener == variableId) {
            setDialogListener((com.cyveDex.ui.component.dialog.DownloadTabListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel) variable);
        }
        else if (BR.videoInfo == variableId) {
            setVideoInfo((com.cyveDex.data.local.room.entity.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogListener(@Nullable com.cyveDex.ui.component.dialog.DownloadTabListener DialogListener) {
        this.mDialogListener = DialogListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the listener is read only
            // when a click happens; setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x15, so a new view model makes the next pass re-read
            // selectedFormatUrl and move the field observation to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setVideoInfo(@Nullable com.cyveDex.data.local.room.entity.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, which recomputes the watch button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelSelectedFormatUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFormatUrl(androidx.databinding.ObservableField<String> ViewModelSelectedFormatUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the URL dirty; any
        // other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelSelectedFormatUrlGet = null;
        boolean videoInfoIsTikTokVideo = false;
        int videoInfoIsTikTokVideoViewGONEViewVISIBLE = 0;
        com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel viewModel = mViewModel;
        com.cyveDex.data.local.room.entity.VideoInfo videoInfo = mVideoInfo;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedFormatUrl = null;

        // 0x15 is 0x1 (URL field changed), 0x4 (view model replaced) and 0x10 (full refresh).
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedFormatUrl
                    viewModelSelectedFormatUrl = viewModel.getSelectedFormatUrl();
                }
                // Passing null drops any earlier observation; otherwise later changes to this
                // field call onFieldChange with id 0.
                updateRegistration(0, viewModelSelectedFormatUrl);


                if (viewModelSelectedFormatUrl != null) {
                    // read viewModel.selectedFormatUrl.get()
                    javaLangStringViewModelSelectedFormatUrlGet = viewModelSelectedFormatUrl.get();
                }
        }
        // 0x18 is 0x8 (VideoInfo replaced) plus 0x10 (full refresh). The TikTok flag is negated
        // before it is mapped, so a TikTok video gives GONE for clWatch, while a non-TikTok video
        // or a null VideoInfo (flag left false) gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (videoInfo != null) {
                    // read videoInfo.isTikTokVideo
                    videoInfoIsTikTokVideo = videoInfo.isTikTokVideo();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(videoInfoIsTikTokVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !videoInfo.isTikTokVideo
                videoInfoIsTikTokVideo = !videoInfoIsTikTokVideo;


            // read !videoInfo.isTikTokVideo ? View.VISIBLE : View.GONE
            videoInfoIsTikTokVideoViewGONEViewVISIBLE = ((videoInfoIsTikTokVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clDownload.setOnClickListener(mCallback24);
            this.clWatch.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clWatch.setVisibility(videoInfoIsTikTokVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null view model or a null field value passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, javaLangStringViewModelSelectedFormatUrlGet);
        }
    }
    /**
     * Copies the three variables into locals, so each null check and the use that follows it see
     * the same objects even if a setter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogListener
        com.cyveDex.ui.component.dialog.DownloadTabListener dialogListener = mDialogListener;
        // viewModel
        com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel viewModel = mViewModel;
        // videoInfo
        com.cyveDex.data.local.room.entity.VideoInfo videoInfo = mVideoInfo;
        // dialogListener != null
        boolean dialogListenerJavaLangObjectNull = false;
        // dialogListener != null && videoInfo != null
        boolean dialogListenerJavaLangObjectNullVideoInfoJavaLangObjectNull = false;
        // dialogListener != null && viewModel != null
        boolean dialogListenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Download path: requires the listener, view model and VideoInfo, a non-null
            // selectedFormats map and a non-null formatsTitles map; if any is missing, the click
            // does nothing. Both maps are looked up by the video's id, so a video with no entry
            // passes null format and title values to onDownloadVideo.
            case 2: {




                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                dialogListenerJavaLangObjectNullViewModelJavaLangObjectNull = (dialogListenerJavaLangObjectNull) && ((viewModel) != (null));

                if (dialogListenerJavaLangObjectNullViewModelJavaLangObjectNull) {




                    dialogListenerJavaLangObjectNullVideoInfoJavaLangObjectNull = ((dialogListener) != (null)) && ((videoInfo) != (null));
                    if (dialogListenerJavaLangObjectNullVideoInfoJavaLangObjectNull) {
                        java.util.Map<java.lang.String, java.lang.String> selectedFormatsGet = null;
                        androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> selectedFormats = null;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {




                            selectedFormats = viewModel.getSelectedFormats();


                            if (selectedFormats != null) {
                                selectedFormatsGet = selectedFormats.get()
                                ;
                            }
                        }
                        if ((selectedFormatsGet != null)) {

                            androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> formatsTitles = viewModel.getFormatsTitles();
                            if (formatsTitles != null) {
                                java.util.Map<java.lang.String, java.lang.String> formatsTitlesGet = formatsTitles.get();
                                if (formatsTitlesGet != null) {
                                    dialogListener.onDownloadVideo(videoInfo, selectedFormatsGet.get(
                                        videoInfo.getId())
                                    , formatsTitlesGet.get(
                                        videoInfo.getId()));
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Preview path: has the same null checks as download but needs only the
            // selectedFormats map, and always passes false as the third argument of
            // onPreviewVideo.
            case 1: {




                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                dialogListenerJavaLangObjectNullViewModelJavaLangObjectNull = (dialogListenerJavaLangObjectNull) && ((viewModel) != (null));

                if (dialogListenerJavaLangObjectNullViewModelJavaLangObjectNull) {




                    dialogListenerJavaLangObjectNullVideoInfoJavaLangObjectNull = ((dialogListener) != (null)) && ((videoInfo) != (null));
                    if (dialogListenerJavaLangObjectNullVideoInfoJavaLangObjectNull) {
                        java.util.Map<java.lang.String, java.lang.String> selectedFormatsGet = null;
                        androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> selectedFormats = null;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {




                            selectedFormats = viewModel.getSelectedFormats();


                            if (selectedFormats != null) {
                                selectedFormatsGet = selectedFormats.get()
                                ;
                            }
                        }
                        if ((selectedFormatsGet != null)) {

                            dialogListener.onPreviewVideo(videoInfo, selectedFormatsGet.get(
                                videoInfo.getId())
                            , false);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * The all-ones starting value is replaced by 0x10 from invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFormatUrl
        flag 1 (0x2L): dialogListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): videoInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): videoInfo.isTikTokVideo is false
        flag 6 (0x40L): videoInfo.isTikTokVideo is true
    flag mapping end*/
}
