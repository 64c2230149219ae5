/*
 * Shows a bottom sheet whose enable button asks to allow the app's notifications and then closes
 * the sheet; later only closes it. From API 33 it runs the runtime permission request through a
 * launcher registered in onCreate. Below that it opens the app's notification settings.
 */
package com.cyveDex.ui.main.home.bottomsheet;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.R;
import com.cyveDex.util.AppLogger;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks to show the downloads' progress notifications: the notification permission where the
 * system has one (Android 13 and later), else the app's notification settings.
 */
@AndroidEntryPoint
public class NotificationDialogFragment extends Hilt_NotificationDialogFragment {
    /**
     * Set in onCreate; enableNotifications reads it, so the fragment must already be created.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    public static NotificationDialogFragment newInstance() {
        return new NotificationDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because a launcher must be registered before the fragment is
        // started. The result is only logged, whether the permission was granted or not.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> AppLogger.d("Notification permission granted: " + isGranted));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification_dialog, container, false);
        root.findViewById(R.id.btnEnable).setOnClickListener(v -> {
            enableNotifications();
            dismiss();
        });
        root.findViewById(R.id.btnLater).setOnClickListener(v -> dismiss());
        return root;
    }

    private void enableNotifications() {
        // 33 is Android 13, the first release where posting notifications needs this runtime
        // permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            return;
        }
        // Opens this app's own notification page, chosen by its package name.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        try {
            // A device without that screen only logs the error, and the click handler still
            // dismisses the sheet.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.d("No notification settings: " + e.getMessage());
        }
    }
}
