/*
 * Binds a browser tab layout to four variables (a settings view model, a browser menu listener, a
 * video detector and a web tab view model) and keeps its views in step with their observable
 * fields. Setters and field-change callbacks record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings takes and clears those bits under the object lock, re-reads
 * only the affected observables, re-registers them and pushes their values into the views. Seven
 * click callbacks share one dispatcher, _internalCallbackOnClick, which reads the current
 * variables at click time and forwards each click to the listener, the detector or the view model.
 */
package com.cyveDex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.BR;
import com.cyveDex.R;

/**
 * The source ids 1 to 7 given to the OnClickListener instances in the constructor are exactly the
 * cases handled by _internalCallbackOnClick.
 */
public class FragmentWebTabBindingImpl extends FragmentWebTabBinding implements com.cyveDex.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 11 to 20 of the bindings
        // array; slots 0 to 10 hold the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customView, 11);
        sViewsWithIds.put(R.id.containerBrowser, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.tab_count, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.downloads, 16);
        sViewsWithIds.put(R.id.constraintLayout2, 17);
        sViewsWithIds.put(R.id.webview_container, 18);
        sViewsWithIds.put(R.id.fullscreen_container, 19);
        sViewsWithIds.put(R.id.constraintLayout4, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentWebTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, 0 through 20, one more than the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWebTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids, 0 to 6, used by onFieldChange and
        // updateRegistration. Each slot is cast to the view type the layout declares, so a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.cyveDex.ui.component.widget.MovableContainer) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Once mapBindings has located the bound views, their tags are no longer needed, so they
        // are cleared on every bound view in slots 0 to 10.
        this.back.setTag(null);
        this.back3.setTag(null);
        this.fab.setTag(null);
        this.floatingContainer.setTag(null);
        this.forward.setTag(null);
        this.imgSetting.setTag(null);
        this.loadingWavy.setTag(null);
        // The root sits in slot 0, which the superclass call above takes no argument for, so it is
        // kept in its own field here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.refresh.setTag(null);
        this.search.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.cyveDex.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.cyveDex.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.cyveDex.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.cyveDex.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.cyveDex.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.cyveDex.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.cyveDex.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the first executeBindings attaches
        // them under bit 0x800; it also replaces the all-ones start value of mDirtyFlags with
        // 0x800 alone.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 progress, 0x2 isTabInputFocused, 0x4 download icon, 0x8 video button state,
     * 0x10 tab suggestions, 0x20 tab text and 0x40 isShowProgress are the seven observables (local
     * ids 0 to 6). 0x80, 0x100, 0x200 and 0x400 are the four variables. 0x800 means everything,
     * and it is the only bit that reattaches click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask tested in
                // executeBindings, so all view updates run and finer bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change not yet pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored; a value of the wrong class for a known id throws ClassCastException
        // in the cast.
        boolean variableSet = true;
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.cyveDex.ui.main.settings.SettingsViewModel) variable);
        }
        else if (BR.browserMenuListener == variableId) {
            setBrowserMenuListener((com.cyveDex.ui.main.home.browser.BrowserListener) variable);
        }
        else if (BR.videoTabVModel == variableId) {
            setVideoTabVModel((com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its variable, marks its bit, notifies property observers and asks for a
     * rebind; the views change only when executeBindings runs. Example: setViewModel sets 0x400,
     * which lies in 0xc73 and in all five of its sub-masks, so all five view model observables are
     * re-read.
     */
    public void setSettingsViewModel(@Nullable com.cyveDex.ui.main.settings.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x100, because the listener is read only when a click
     * arrives.
     */
    public void setBrowserMenuListener(@Nullable com.cyveDex.ui.main.home.browser.BrowserListener BrowserMenuListener) {
        this.mBrowserMenuListener = BrowserMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.browserMenuListener);
        super.requestRebind();
    }
    /**
     * 0x200 is part of mask 0xa04, so replacing the detector re-reads its download icon and
     * reapplies the fab image and the loadingWavy visibility.
     */
    public void setVideoTabVModel(@Nullable com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector VideoTabVModel) {
        this.mVideoTabVModel = VideoTabVModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videoTabVModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 6; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsTabInputFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVideoTabVModelGetDownloadBtnIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelGetVideoButtonState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelListTabSuggestions((androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.HistoryItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelGetTabTextInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only whole-object notifications (BR._all) count, which is how ObservableInt,
        // ObservableBoolean and ObservableField report a new value; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabInputFocused(androidx.databinding.ObservableBoolean ViewModelIsTabInputFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoTabVModelGetDownloadBtnIcon(androidx.databinding.ObservableInt VideoTabVModelGetDownloadBtnIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetVideoButtonState(androidx.databinding.ObservableBoolean SettingsViewModelGetVideoButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTabSuggestions(androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.HistoryItem>> ViewModelListTabSuggestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTabTextInput(androidx.databinding.ObservableField<java.lang.String> ViewModelGetTabTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(androidx.databinding.ObservableBoolean ViewModelIsShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked step means a change reported while the
        // views are being set adds new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a variable or observable is null, so a missing view model
        // gives progress 0, a hidden progress bar, no text, no suggestions and a non-focusable
        // search box.
        int viewModelProgress = 0;
        com.cyveDex.ui.main.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.databinding.ObservableInt videoTabVModelGetDownloadBtnIcon = null;
        boolean settingsViewModelGetVideoButtonState = false;
        int settingsViewModelGetVideoButtonStateViewVISIBLEViewGONE = 0;
        boolean viewModelIsTabInputFocused = false;
        int videoTabVModelGetDownloadBtnIconInvisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTabTextInput = null;
        int viewModelIsShowProgressViewVISIBLEViewGONE = 0;
        java.util.List<com.cyveDex.data.local.room.entity.HistoryItem> viewModelListTabSuggestions = null;
        androidx.databinding.ObservableBoolean settingsViewModelGetVideoButtonState1 = null;
        androidx.databinding.ObservableField<java.util.List<com.cyveDex.data.local.room.entity.HistoryItem>> viewModelListTabSuggestions1 = null;
        com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector videoTabVModel = mVideoTabVModel;
        androidx.databinding.ObservableInt viewModelProgress1 = null;
        androidx.databinding.ObservableBoolean viewModelIsTabInputFocused1 = null;
        com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel viewModel = mViewModel;
        boolean viewModelIsShowProgress = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetTabTextInput1 = null;
        androidx.databinding.ObservableBoolean viewModelIsShowProgress1 = null;
        int videoTabVModelGetDownloadBtnIconGet = 0;

        // Runs on 0x800, on 0x200 (the detector was replaced) or on 0x4 (its icon changed).
        if ((dirtyFlags & 0xa04L) != 0) {



                if (videoTabVModel != null) {
                    // read videoTabVModel.getDownloadBtnIcon()
                    videoTabVModelGetDownloadBtnIcon = videoTabVModel.getDownloadBtnIcon();
                }
                // Registers the current observable in slot 2 in place of the previous one, so its
                // later changes reach onFieldChange; a null detector leaves the slot unregistered.
                updateRegistration(2, videoTabVModelGetDownloadBtnIcon);


                if (videoTabVModelGetDownloadBtnIcon != null) {
                    // read videoTabVModel.getDownloadBtnIcon().get()
                    videoTabVModelGetDownloadBtnIconGet = videoTabVModelGetDownloadBtnIcon.get();
                }


                // read (videoTabVModel.getDownloadBtnIcon().get()) == (com.cyveDex.R.drawable.invisible_24px)
                boolean videoTabVModelGetDownloadBtnIconInvisible = (videoTabVModelGetDownloadBtnIconGet) == (com.cyveDex.R.drawable.invisible_24px);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(videoTabVModelGetDownloadBtnIconInvisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: an icon equal to R.drawable.invisible_24px makes loadingWavy VISIBLE;
                // any other value, including the 0 default used when the detector or its
                // observable is null, makes it GONE.
                videoTabVModelGetDownloadBtnIconInvisibleViewVISIBLEViewGONE = ((videoTabVModelGetDownloadBtnIconInvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs on 0x800, on 0x80 (the settings view model was replaced) or on 0x8 (the video
        // button state changed).
        if ((dirtyFlags & 0x888L) != 0) {



                if (settingsViewModel != null) {
                    // read settingsViewModel.getVideoButtonState()
                    settingsViewModelGetVideoButtonState1 = settingsViewModel.getVideoButtonState();
                }
                updateRegistration(3, settingsViewModelGetVideoButtonState1);


                if (settingsViewModelGetVideoButtonState1 != null) {
                    // read settingsViewModel.getVideoButtonState().get()
                    settingsViewModelGetVideoButtonState = settingsViewModelGetVideoButtonState1.get();
                }
                if((dirtyFlags & 0x888L) != 0) {
                    if(settingsViewModelGetVideoButtonState) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // floatingContainer is shown only while the video button state is true; a null
            // settings model or observable hides it.
            settingsViewModelGetVideoButtonStateViewVISIBLEViewGONE = ((settingsViewModelGetVideoButtonState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The outer test is the union of the five sub-masks below, and each of those also includes
        // 0x800 and 0x400. A single observable change therefore refreshes only that observable:
        // progress alone sets 0x1, only 0xc01 matches, and only setProgress is applied further
        // down.
        if ((dirtyFlags & 0xc73L) != 0) {


                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProgress()
                            viewModelProgress1 = viewModel.getProgress();
                        }
                        updateRegistration(0, viewModelProgress1);


                        if (viewModelProgress1 != null) {
                            // read viewModel.getProgress().get()
                            viewModelProgress = viewModelProgress1.get();
                        }
                }
                // Slot 1, bit 0x2: the search box's focus state.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTabInputFocused()
                            viewModelIsTabInputFocused1 = viewModel.isTabInputFocused();
                        }
                        updateRegistration(1, viewModelIsTabInputFocused1);


                        if (viewModelIsTabInputFocused1 != null) {
                            // read viewModel.isTabInputFocused().get()
                            viewModelIsTabInputFocused = viewModelIsTabInputFocused1.get();
                        }
                }
                // Slot 4, bit 0x10: the history suggestions list.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getListTabSuggestions()
                            viewModelListTabSuggestions1 = viewModel.getListTabSuggestions();
                        }
                        updateRegistration(4, viewModelListTabSuggestions1);


                        if (viewModelListTabSuggestions1 != null) {
                            // read viewModel.getListTabSuggestions().get()
                            viewModelListTabSuggestions = viewModelListTabSuggestions1.get();
                        }
                }
                // Slot 5, bit 0x20: the text shown in the search box.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTabTextInput()
                            viewModelGetTabTextInput1 = viewModel.getTabTextInput();
                        }
                        updateRegistration(5, viewModelGetTabTextInput1);


                        if (viewModelGetTabTextInput1 != null) {
                            // read viewModel.getTabTextInput().get()
                            viewModelGetTabTextInput = viewModelGetTabTextInput1.get();
                        }
                }
                // Slot 6, bit 0x40: whether the page is loading.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowProgress()
                            viewModelIsShowProgress1 = viewModel.isShowProgress();
                        }
                        updateRegistration(6, viewModelIsShowProgress1);


                        if (viewModelIsShowProgress1 != null) {
                            // read viewModel.isShowProgress().get()
                            viewModelIsShowProgress = viewModelIsShowProgress1.get();
                        }
                        if((dirtyFlags & 0xc40L) != 0) {
                            if(viewModelIsShowProgress) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    // The progress bar is visible only while isShowProgress is true.
                    viewModelIsShowProgressViewVISIBLEViewGONE = ((viewModelIsShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The click listeners are fixed objects, so they are attached only on a full invalidation,
        // which the constructor performs once.
        if ((dirtyFlags & 0x800L) != 0) {

            this.back.setOnClickListener(mCallback25);
            this.back3.setOnClickListener(mCallback29);
            this.fab.setOnClickListener(mCallback28);
            this.forward.setOnClickListener(mCallback30);
            this.imgSetting.setOnClickListener(mCallback27);
            this.refresh.setOnClickListener(mCallback31);
            this.search.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // The fab always receives the icon id, which is 0 when the detector or its observable
            // is null.
            com.cyveDex.ui.component.binding.ImageBinding.setImageResource(this.fab, videoTabVModelGetDownloadBtnIconGet);
            this.loadingWavy.setVisibility(videoTabVModelGetDownloadBtnIconInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.floatingContainer.setVisibility(settingsViewModelGetVideoButtonStateViewVISIBLEViewGONE);
        }
        // The progress value and the progress bar's visibility use separate bits, so a progress
        // tick leaves visibility alone.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.progressBar.setVisibility(viewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Both focus flags follow the same value, so when isTabInputFocused is false the box
            // cannot take focus by touch either; a tap then reaches its click listener (case 2).
            this.search.setFocusable(viewModelIsTabInputFocused);
            this.search.setFocusableInTouchMode(viewModelIsTabInputFocused);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // reapplying the same value does not reset the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, viewModelGetTabTextInput);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Receives null when the view model or its observable is null.
            com.cyveDex.ui.component.binding.AutoCompleteTextViewBinding.setTabSuggestions(this.search, viewModelListTabSuggestions);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field it needs into a local and acts only when that local is
        // non-null, so a missing receiver makes the click do nothing. Source ids 1 and 5 (back and
        // back3) both end in onBrowserBackClicked.
        switch(sourceId) {
            case 1: {
                // browserMenuListener
                com.cyveDex.ui.main.home.browser.BrowserListener browserMenuListener = mBrowserMenuListener;
                // browserMenuListener != null
                boolean browserMenuListenerJavaLangObjectNull = false;



                browserMenuListenerJavaLangObjectNull = (browserMenuListener) != (null);
                if (browserMenuListenerJavaLangObjectNull) {


                    browserMenuListener.onBrowserBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tapping the search box asks the view model to focus the tab input.
                    viewModel.changeTabFocus(true);
                }
                break;
            }
            case 3: {
                // browserMenuListener
                com.cyveDex.ui.main.home.browser.BrowserListener browserMenuListener = mBrowserMenuListener;
                // browserMenuListener != null
                boolean browserMenuListenerJavaLangObjectNull = false;



                browserMenuListenerJavaLangObjectNull = (browserMenuListener) != (null);
                if (browserMenuListenerJavaLangObjectNull) {


                    browserMenuListener.onBrowserMenuClicked();
                }
                break;
            }
            case 4: {
                // videoTabVModel
                com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector videoTabVModel = mVideoTabVModel;
                // videoTabVModel != null
                boolean videoTabVModelJavaLangObjectNull = false;



                videoTabVModelJavaLangObjectNull = (videoTabVModel) != (null);
                if (videoTabVModelJavaLangObjectNull) {


                    // The fab asks the detector to show information on the detected videos.
                    videoTabVModel.showVideoInfo();
                }
                break;
            }
            case 5: {
                // browserMenuListener
                com.cyveDex.ui.main.home.browser.BrowserListener browserMenuListener = mBrowserMenuListener;
                // browserMenuListener != null
                boolean browserMenuListenerJavaLangObjectNull = false;



                browserMenuListenerJavaLangObjectNull = (browserMenuListener) != (null);
                if (browserMenuListenerJavaLangObjectNull) {


                    browserMenuListener.onBrowserBackClicked();
                }
                break;
            }
            case 6: {
                // browserMenuListener
                com.cyveDex.ui.main.home.browser.BrowserListener browserMenuListener = mBrowserMenuListener;
                // browserMenuListener != null
                boolean browserMenuListenerJavaLangObjectNull = false;



                browserMenuListenerJavaLangObjectNull = (browserMenuListener) != (null);
                if (browserMenuListenerJavaLangObjectNull) {


                    browserMenuListener.onBrowserForwardClicked();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // browserMenuListener
                com.cyveDex.ui.main.home.browser.BrowserListener browserMenuListener = mBrowserMenuListener;
                // browserMenuListener != null
                boolean browserMenuListenerJavaLangObjectNull = false;
                // viewModel.isShowProgress()
                androidx.databinding.ObservableBoolean viewModelIsShowProgress = null;
                // viewModel
                com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel viewModel = mViewModel;
                // viewModel.isShowProgress().get()
                boolean viewModelIsShowProgressGet = false;



                // Refresh branches on the live isShowProgress value, not the last bound one: true
                // calls stop and false calls reload. With a null view model or observable neither
                // happens, even when a listener is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelIsShowProgress = viewModel.isShowProgress();

                    if (viewModelIsShowProgress != null) {
                        // read viewModel.isShowProgress().get()
                        viewModelIsShowProgressGet = viewModelIsShowProgress.get();
                        browserMenuListenerJavaLangObjectNull = (browserMenuListener) != (null);
                        // stop while loading, reload otherwise
                        if (viewModelIsShowProgressGet) {
                            if (browserMenuListenerJavaLangObjectNull) {
                                browserMenuListener.onBrowserStopClicked();
                            }
                        }
                        else {
                            if (browserMenuListenerJavaLangObjectNull) {
                                browserMenuListener.onBrowserReloadClicked();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
