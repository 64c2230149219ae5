/*
 * Pushes the detected-videos set from a DetectedVideosTabViewModel into the tab's RecyclerView
 * through RecyclerViewBinding.setDetectedVideoInfosSet. It does this again whenever the view model
 * is replaced or its detectedVideosList field reports a change. Setters and field callbacks only
 * raise bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step, re-registers a listener on the current
 * observable field and applies the set. The bits are 0x1 for a field change, 0x4 for a replaced
 * view model and 0x8 for a full invalidation.
 */
package com.cyveDex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.BR;
import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.binding.RecyclerViewBinding;
import com.cyveDex.ui.component.dialog.DownloadTabListener;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel;

import java.util.Set;

public class FragmentDetectedVideosTabBindingImpl extends FragmentDetectedVideosTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public FragmentDetectedVideosTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates four slots, one for each view the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDetectedVideosTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observed local field, index 0, which holds the view model's detectedVideosList
    // observable.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[0]
      , (MaterialTextView) bindings[3]
      , (AppCompatImageView) bindings[2]
      , (RecyclerView) bindings[1]
      );
    // Clears the tags that mapBindings used to find the root and the list, so these views keep no
    // binding markers afterwards.
    this.detectedVideosTabContainer.setTag(null);
    this.videoInfoList.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8, so the first executeBindings applies the list
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them; 0x8 alone is enough because 0x8 & 0xd is
        // nonzero.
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
    if (BR.dialogListener == variableId) {
      setDialogListener((DownloadTabListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DetectedVideosTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetectedVideosTabViewModel ViewModel) {
    // Example: with the flags at 0 this sets 0x4, and the next executeBindings sees 0x4 & 0xd =
    // 0x4 and rereads the list from the new view model, or passes null if the view model is null.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setDialogListener(@Nullable DownloadTabListener DialogListener) {
    // Only stores the reference: it raises no dirty bit, and executeBindings reads nothing from
    // it.
    this.mDialogListener = DialogListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is ever registered, so any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetectedVideosList((ObservableField<Set<VideoInfo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDetectedVideosList(ObservableField<Set<VideoInfo>> ViewModelDetectedVideosList, int fieldId) {
    // Reacts only to whole-object notifications, which ObservableField.set raises; any other
    // property id is ignored.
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
    // Reads and clears the flags together, so a change that arrives during the rest of this method
    // sets fresh bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<Set<VideoInfo>> viewModelDetectedVideosList = null;
    Set<VideoInfo> viewModelDetectedVideosListGet = null;
    com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel viewModel = mViewModel;

    // A field change, a view model swap or a full invalidation each lead to rereading the list.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detectedVideosList
                    viewModelDetectedVideosList = viewModel.getDetectedVideosList();
                }
        // Moves the listener to the current observable and drops any previous one; a null view
        // model registers null, so an old field no longer triggers rebinds.
        updateRegistration(0, viewModelDetectedVideosList);


                // A null view model or a null observable leaves the value null, and null is still
                // passed to the list below.
                if (viewModelDetectedVideosList != null) {
                    // read viewModel.detectedVideosList.get()
                    viewModelDetectedVideosListGet = viewModelDetectedVideosList.get();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Receives the set itself, not the observable, and it may be null.
        RecyclerViewBinding.setDetectedVideoInfosSet(this.videoInfoList, viewModelDetectedVideosListGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
