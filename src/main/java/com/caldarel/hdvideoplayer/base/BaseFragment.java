/*
 * Routes runtime permission results through EasyPermissions: onRequestPermissionsResult forwards
 * them, EasyPermissions calls back the request-code versions of onPermissionsGranted and
 * onPermissionsDenied, and these keep only MediaPermissions.REQUEST_CODE and pass on to the
 * subclass hooks that take no code.
 */
package com.caldarel.hdvideoplayer.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.MediaPermissions;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the library screens that read the device's media (albums, artists, the vault's video
 * picker). getPermission checks the media permissions, asks for them when missing, and reports the
 * outcome to onPermissionsGranted or onPermissionsDenied.
 *
 * Written in Java so that the screens may override onPermissionsDenied with List<String>,
 * MutableList<String> or List<String?>, as they do.
 */
public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * A public no-argument constructor lets the framework recreate the fragment after a
     * configuration change or process death.
     */
    public BaseFragment() {
    }

    /** For the Hilt bases, which pass a layout on as Fragment does. */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Permissions this screen needs: reading audio and video, unless a screen says otherwise. */
    @NonNull
    protected List<String> getRequiredPermissions() {
        return MediaPermissions.INSTANCE.getAudioAndVideo();
    }

    /**
     * Returns without doing anything when the fragment is not attached, since getContext is null
     * then; when every permission is already held, the hook runs at once with no dialog.
     */
    public void getPermission() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String[] permissions = getRequiredPermissions().toArray(new String[0]);
        if (EasyPermissions.hasPermissions(context, permissions)) {
            onPermissionsGranted();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.str_read_storage_permission_message),
                    MediaPermissions.REQUEST_CODE,
                    permissions);
        }
    }

    /** Every permission the screen needs is granted. */
    public void onPermissionsGranted() {
    }

    /** deniedPermissions were refused; the screen shows how to allow them. */
    public void onPermissionsDenied(List<String> deniedPermissions) {
    }

    /**
     * super runs first so that Fragment keeps its own handling; EasyPermissions then sorts the
     * results into granted and denied lists for the callbacks below.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Context context = getContext();
        if (requestCode != MediaPermissions.REQUEST_CODE || context == null) {
            return;
        }
        // EasyPermissions reports the granted part even when other permissions in the same request
        // were refused, so the whole set is checked again and the hook fires only when all are
        // held.
        if (EasyPermissions.hasPermissions(context, getRequiredPermissions().toArray(new String[0]))) {
            onPermissionsGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode != MediaPermissions.REQUEST_CODE) {
            return;
        }
        // A copy is passed, so a screen that changes the list leaves the library's list alone.
        onPermissionsDenied(new ArrayList<>(perms));
    }
}
