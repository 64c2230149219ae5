/*
 * Asks the user to make this app the default browser. Enable starts the system choice and then
 * closes the sheet; Later only closes it. On Android Q and later, the browser role request is used
 * when the role exists and is not held yet. In every other case the default apps settings screen
 * opens. The request goes through the host activity, so its result reaches that activity under
 * this code.
 */
package com.cyveDex.ui.main.home.bottomsheet;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveDex.R;
import com.cyveDex.util.AppLogger;

import dagger.hilt.android.AndroidEntryPoint;

/** Offers to make the downloader's browser the default browser. */
@AndroidEntryPoint
public class DefaultBrowserDialogFragment extends Hilt_DefaultBrowserDialogFragment {
    /**
     * The request code the host activity receives its result under.
     */
    private static final int REQUEST_BROWSER_ROLE = 7311;

    public static DefaultBrowserDialogFragment newInstance() {
        return new DefaultBrowserDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_default_browser, container, false);
        root.findViewById(R.id.btnEnable).setOnClickListener(v -> {
            openDefaultBrowserChoice();
            // The sheet is dismissed right after the request starts. The request itself does not
            // depend on this fragment.
            dismiss();
        });
        root.findViewById(R.id.btnLater).setOnClickListener(v -> dismiss());
        return root;
    }

    /** The system's browser role request where there is one, else the default apps settings. */
    private void openDefaultBrowserChoice() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = requireContext().getSystemService(RoleManager.class);
            // When the role is already held or unavailable, the settings screen opens instead.
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER)
                    && !roleManager.isRoleHeld(RoleManager.ROLE_BROWSER)) {
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER);
            }
        }
        if (intent == null) {
            // This fallback also covers every version before Q.
            intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        }
        try {
            // The role request answers only a caller that waits for its result; the activity
            // waits, as this sheet closes at once.
            requireActivity().startActivityForResult(intent, REQUEST_BROWSER_ROLE);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, the failure is only logged and the sheet still
            // closes.
            AppLogger.d("No default apps settings: " + e.getMessage());
        }
    }
}
