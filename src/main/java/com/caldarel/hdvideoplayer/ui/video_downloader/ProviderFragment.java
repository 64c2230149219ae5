/*
 * Gives subclasses typed access to the application, the hosting MainActivity and the
 * DownloaderMainFragment when the downloader screen is the current navigation destination. It also
 * keeps a per-view cache of views found by id, emptied in onDestroyView so no entry outlives its
 * view hierarchy.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.hd.video.player.allformats.mediaplayer.R;
import com.caldarel.hdvideoplayer.MyApplication;
import com.caldarel.hdvideoplayer.ui.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public class ProviderFragment extends Fragment {

    /**
     * Keys are view ids. Entries are added only by _$_findCachedViewById and removed only by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public ProviderFragment() {
    }

    @Nullable
    public final MyApplication getDownloaderApp() {
        Activity activity = this.getActivity();
        // Null when the fragment is detached or the application is not a MyApplication.
        Application application = activity != null ? activity.getApplication() : null;
        return application instanceof MyApplication ? (MyApplication) application : null;
    }

    @Nullable
    public final MainActivity getMainActivity() {
        FragmentActivity fragmentActivity = this.getActivity();
        return fragmentActivity instanceof MainActivity ? (MainActivity)fragmentActivity : null;
    }

    @Nullable
    public final DownloaderMainFragment getMainFragment() {
        // findNavController throws IllegalStateException when this fragment is not inside a
        // navigation host.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        Integer destinationId = null;
        if (backStackEntry != null) {
            NavDestination navDestination = backStackEntry.getDestination();
            if (navDestination != null) {
                destinationId = navDestination.getId();
            }
        }

        // Only the downloader destination leads to the host search. Any other destination, or an
        // empty back stack, returns null.
        if (destinationId == null || destinationId != R.id.downloaderMainFragment) {
            return null;
        } else {
            // Searches nav_host in the activity's fragment manager. Null is returned if it is absent
            // or is not a NavHostFragment.
            Fragment hostFragment = this.requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host);
            NavHostFragment navHostFragment = hostFragment instanceof NavHostFragment ? (NavHostFragment)hostFragment : null;
            Fragment currentFragment = null;
            if (navHostFragment != null) {
                FragmentManager childManager = navHostFragment.getChildFragmentManager();
                if (childManager != null) {
                    List<Fragment> fragments = childManager.getFragments();
                    if (fragments != null) {
                        // Only the first child of the navigation host is checked. If that child is
                        // not a DownloaderMainFragment, the result is null.
                        currentFragment = (Fragment)CollectionsKt.firstOrNull(fragments);
                    }
                }
            }

            Fragment downloaderFragment = currentFragment;
            return downloaderFragment instanceof DownloaderMainFragment ? ((DownloaderMainFragment)downloaderFragment) : null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Nullable
    public View _$_findCachedViewById(int resId) {
        // A cache hit is returned directly. On a miss the id is searched in the current root view
        // and cached only when found, so a missing id is searched again on every call. With no
        // view, the result is null.
        View cachedView = this._$_findViewCache.get(resId);

        if (cachedView == null) {
            View rootView = this.getView();
            cachedView = rootView != null ? rootView.findViewById(resId) : null;
            if (cachedView != null) {
                this._$_findViewCache.put(resId, cachedView);
            }
        }

        return cachedView;
    }
}
