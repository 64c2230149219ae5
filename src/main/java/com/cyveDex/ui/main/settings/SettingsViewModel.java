/*
 * Holds the downloader settings as ObservableBoolean fields for screens to read and bind. start
 * loads all four from SharedPrefHelper, and each setter writes the preference first and then
 * updates its field. Until start runs, the fields keep their defaults: video button shown, app
 * folder used, external storage off, desktop mode off. setExternalUse also sets FileUtil's static
 * storage flags, so readers of those flags see the choice at once.
 */
package com.cyveDex.ui.main.settings;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.cyveDex.util.FileUtil;
import com.cyveDex.util.SharedPrefHelper;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/** The downloader's settings as the screens show and change them. */
@HiltViewModel
public class SettingsViewModel extends ViewModel {
    private final SharedPrefHelper sharedPrefHelper;

    private final ObservableBoolean videoButtonState = new ObservableBoolean(true);

    private final ObservableBoolean isExternalUse = new ObservableBoolean(false);

    /**
     * Always the opposite of isExternalUse after setExternalUse; start loads it from its own
     * preference, so the two differ only if the stored values do.
     */
    private final ObservableBoolean isAppDirUse = new ObservableBoolean(true);

    private final ObservableBoolean isDesktopMode = new ObservableBoolean(false);

    @Inject
    public SettingsViewModel(SharedPrefHelper sharedPrefHelper) {
        this.sharedPrefHelper = sharedPrefHelper;
    }

    public void start() {
        // Each field is overwritten with its stored value, so calling start again discards any
        // unsaved field change.
        videoButtonState.set(sharedPrefHelper.getIsShowVideoActionButton());
        isExternalUse.set(sharedPrefHelper.getIsExternalUse());
        isAppDirUse.set(sharedPrefHelper.getIsAppDirUse());
        isDesktopMode.set(sharedPrefHelper.getIsDesktop());
    }

    public void stop() {
    }

    public void setShowVideoButton(boolean isShow) {
        sharedPrefHelper.setIsShowVideoActionButton(isShow);
        videoButtonState.set(isShow);
    }

    /** Saves downloads to the shared Downloads folder, or back to the app's own folder. */
    public void setExternalUse(boolean isExternal) {
        // Both preferences are written together so the stored pair stays opposite. For example,
        // setExternalUse(true) stores external as true and app dir as false.
        sharedPrefHelper.setIsExternalUse(isExternal);
        sharedPrefHelper.setIsAppDirUse(!isExternal);
        // FileUtil's static flags are process-wide and are set here alongside the preferences, so
        // code reading them sees the change without reloading preferences.
        FileUtil.IS_EXTERNAL_STORAGE_USE = isExternal;
        FileUtil.IS_APP_DATA_DIR_USE = !isExternal;
        isExternalUse.set(isExternal);
        isAppDirUse.set(!isExternal);
    }

    public void setDesktopMode(boolean isDesktop) {
        // The preference is written before the field is updated, matching the order of the other
        // setters.
        sharedPrefHelper.setIsDesktop(isDesktop);
        isDesktopMode.set(isDesktop);
    }

    public ObservableBoolean getVideoButtonState() {
        return videoButtonState;
    }

    public ObservableBoolean getIsExternalUse() {
        return isExternalUse;
    }

    public ObservableBoolean getIsAppDirUse() {
        return isAppDirUse;
    }

    public ObservableBoolean getIsDesktopMode() {
        return isDesktopMode;
    }
}
