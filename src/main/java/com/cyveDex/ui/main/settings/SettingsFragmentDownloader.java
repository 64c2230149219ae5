/*
 * Builds the downloader settings screen by inflating its layout and wiring each control by id to
 * SettingsViewModel, MainViewModel or the injected utilities. Check boxes and radio buttons are
 * set from the ViewModel's observable values before their listeners are attached. History, proxies
 * and help open as fragments added over the activity's container, each with a back-stack entry. A
 * back callback, enabled only while this page is resumed, moves the main pager to the browser
 * page.
 */
package com.cyveDex.ui.main.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyveDex.R;
import com.cyveDex.ui.main.help.HelpFragment;
import com.cyveDex.ui.main.history.HistoryFragment;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.ui.main.proxies.ProxiesFragment;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.IntentUtil;
import com.cyveDex.util.SystemUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The downloader's settings: the download button, desktop pages, where videos are saved (the
 * app's folder or the shared Downloads folder) and opening it, clearing cookies, and the history,
 * proxies and help screens.
 */
@AndroidEntryPoint
public class SettingsFragmentDownloader extends Hilt_SettingsFragmentDownloader {
    /**
     * Injected on attach before onCreateView; used for the shown folder path and for opening the
     * folder.
     */
    @Inject
    FileUtil fileUtil;

    @Inject
    IntentUtil intentUtil;

    @Inject
    SystemUtil systemUtil;

    private SettingsViewModel settingsViewModel;

    private MainViewModel mainViewModel;

    /**
     * Kept as a field so the shared-folder listener can refresh the shown path after the storage
     * choice changes.
     */
    private TextView folderPath;

    /**
     * Created disabled; onResume and onPause switch it on and off, and onCreateView registers it
     * with the view lifecycle.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Back on this page selects the browser page in MainViewModel instead of being passed
            // on to other callbacks.
            mainViewModel.getCurrentItem().set(MainViewModel.BROWSER_PAGE);
        }
    };

    public static SettingsFragmentDownloader newInstance() {
        return new SettingsFragmentDownloader();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Both ViewModels are scoped to the activity, so this screen reads and writes the same
        // instances as the activity's other screens. The check states below come from
        // SettingsViewModel's fields, which hold their defaults until its start has run.
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        View root = inflater.inflate(R.layout.fragment_settings_downloads, container, false);
        root.setBackgroundColor(getThemeBackgroundColor());
        CheckBox showButton = root.findViewById(R.id.show_video_action_button_check_box);
        CheckBox desktopMode = root.findViewById(R.id.desktop_mode);
        RadioButton appFolder = root.findViewById(R.id.option_sd_app_folder);
        RadioButton sharedFolder = root.findViewById(R.id.option_sd_card);
        folderPath = root.findViewById(R.id.tv_folder_path);

        // Set before the listener is attached, so this initial state is not written back to
        // preferences.
        showButton.setChecked(settingsViewModel.getVideoButtonState().get());
        showButton.setOnCheckedChangeListener((v, isChecked) -> settingsViewModel.setShowVideoButton(isChecked));
        desktopMode.setChecked(settingsViewModel.getIsDesktopMode().get());
        desktopMode.setOnCheckedChangeListener((v, isChecked) -> settingsViewModel.setDesktopMode(isChecked));
        sharedFolder.setChecked(settingsViewModel.getIsExternalUse().get());
        // Both buttons are set explicitly, but only sharedFolder has a listener, so the storage
        // choice is written only when sharedFolder's checked state changes.
        appFolder.setChecked(!settingsViewModel.getIsExternalUse().get());
        sharedFolder.setOnCheckedChangeListener((v, isChecked) -> {
            settingsViewModel.setExternalUse(isChecked);
            // Called after setExternalUse, so the path shown is read after the new choice is
            // stored.
            showFolder();
        });
        // The folder is looked up on each click rather than once when the view is created.
        root.findViewById(R.id.layout_folder).setOnClickListener(v -> intentUtil.openVideoFolder(requireContext(), fileUtil.getFolderDir()));
        root.findViewById(R.id.layout_clear_cookie).setOnClickListener(v -> {
            systemUtil.clearCookies();
            systemUtil.clearCache(requireContext());
            Toast.makeText(requireContext(), R.string.cookies_cleared, Toast.LENGTH_SHORT).show();
        });
        root.findViewById(R.id.history_container).setOnClickListener(v -> openScreen(HistoryFragment.newInstance()));
        root.findViewById(R.id.proxies_list).setOnClickListener(v -> openScreen(ProxiesFragment.newInstance()));
        root.findViewById(R.id.help).setOnClickListener(v -> openScreen(HelpFragment.newInstance()));
        // Fills the path once at creation; afterwards only the shared-folder listener refreshes
        // it.
        showFolder();

        // The callback field lives as long as the fragment, but each view registers it again and
        // the view lifecycle removes it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page it shows, so back leads to the browser only from here.
        onBackPressedCallback.setEnabled(true);
    }

    @Override
    public void onPause() {
        // Disabled before super.onPause, so back presses while another page is shown go to other
        // callbacks.
        onBackPressedCallback.setEnabled(false);
        super.onPause();
    }

    private void showFolder() {
        // Shows the path of the File that FileUtil currently returns for downloads.
        folderPath.setText(fileUtil.getFolderDir().getPath());
    }

    private void openScreen(Fragment fragment) {
        // add keeps this fragment under the new screen instead of replacing it, and
        // addToBackStack(null) lets the new screen remove itself by popping, as ProxiesFragment
        // does.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container_view, fragment)
                .addToBackStack(null)
                .commit();
    }
}
