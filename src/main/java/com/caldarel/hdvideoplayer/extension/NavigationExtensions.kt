/*
 * Navigation helpers that work from a bare Activity. Each looks up the activity's nav host
 * controller, then navigates, pops back or opens a URL, and logs instead of throwing when an
 * action is stale or no app can open the link. A missing host or a null activity turns navigation
 * into a no-op.
 */
package com.caldarel.hdvideoplayer.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

private const val TAG = "NavigationExtensions"

/**
 * The NavController of the activity's navigation host: the primary navigation fragment (the host
 * declared as default) or else the first NavHostFragment the activity holds.
 */
private fun Activity.hostNavController(): NavController? {
    // An Activity that is not a FragmentActivity has no fragment manager and so no host. The
    // helpers then do nothing, except back, which finishes the activity.
    val manager = (this as? FragmentActivity)?.supportFragmentManager ?: return null
    (manager.primaryNavigationFragment as? NavHostFragment)?.let { return it.navController }
    // Only fragments added directly to the activity are searched, so a host nested inside another
    // fragment is not found.
    return manager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
}

/**
 * Navigates with directions from the current destination. An action the current destination
 * does not have (a double tap, or a screen that already moved on) is logged and ignored.
 */
fun Activity.nextNavigateTo(directions: NavDirections) {
    val controller = hostNavController() ?: return
    try {
        controller.navigate(directions)
    } catch (e: IllegalArgumentException) {
        Log.e(TAG, "nextNavigateTo: ${e.message}")
    } catch (e: IllegalStateException) {
        Log.e(TAG, "nextNavigateTo: ${e.message}")
    }
}

/**
 * Without the JvmName, this function and the extension above would both compile to a static
 * nextNavigateTo(Activity, NavDirections) and clash. Java calls this one as nextNavigateToFrom.
 */
@JvmName("nextNavigateToFrom")
fun nextNavigateTo(activity: Activity?, directions: NavDirections) {
    activity?.nextNavigateTo(directions)
}

/** Like nextNavigateTo, for an action or destination id with its arguments. */
fun Activity.nextNavigateWithId(id: Int, bundle: Bundle?) {
    val controller = hostNavController() ?: return
    try {
        controller.navigate(id, bundle)
    } catch (e: IllegalArgumentException) {
        Log.e(TAG, "nextNavigateWithId: ${e.message}")
    } catch (e: IllegalStateException) {
        Log.e(TAG, "nextNavigateWithId: ${e.message}")
    }
}

@JvmName("nextNavigateWithIdFrom")
fun nextNavigateWithId(activity: Activity?, id: Int, bundle: Bundle?) {
    activity?.nextNavigateWithId(id, bundle)
}

/** Goes back one screen; with nothing to pop, the activity handles back itself. */
fun Activity.backNavigateTo() {
    val controller = hostNavController()
    // popBackStack returns false at the start destination. The activity's own back handling then
    // takes over: its registered callbacks, or finishing.
    if (controller == null || !controller.popBackStack()) {
        (this as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: finish()
    }
}

@JvmName("backNavigateToFrom")
fun backNavigateTo(activity: Activity?) {
    activity?.backNavigateTo()
}

/** Opens url in a browser (or the app that handles it). */
fun openLink(activity: Activity?, url: String) {
    activity ?: return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Log.e(TAG, "openLink: no app for $url")
    }
}
