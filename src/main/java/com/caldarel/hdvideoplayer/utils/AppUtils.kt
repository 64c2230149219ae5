/*
 * Gathers the helpers the screens call directly: analytics logging, keyboard and system-bar
 * control, locale and theme preferences, link checks, media path lookup, deletion, sharing, and
 * text formatting of durations, sizes and dates. Most functions hold no state and only wrap
 * platform calls. They are marked @JvmStatic so Java callers reach them without the instance. The
 * shared state is the session fields: maybeShowNotification sets hasNotifiedThisSession and keeps
 * the last post time in its own preferences file, and the single ForegroundTimer adds each
 * stretch, measured from startTimeMillis, into totalForegroundTimeMillis. Every path lookup runs
 * through queryDataColumn and every deletion through deleteMedia, so a change to either reaches
 * all of their callers.
 */
package com.caldarel.hdvideoplayer.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Helpers shared by the screens: analytics, keyboard and system bars, media paths and files,
 * formatting of durations, sizes and dates, locale, and the session notification.
 */
object AppUtils {

    /**
     * Log tag for the failures this object catches and logs instead of throwing.
     */
    private const val TAG = "AppUtils"

    /** Request code of the storage/audio permission request. */
    const val REQUEST_PERMISSION = MediaPermissions.REQUEST_CODE

    /**
     * Must match the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws and shareFile returns without sharing.
     */
    private const val FILE_PROVIDER_AUTHORITY = "com.caldarel.hdvideoplayer.provider"
    /**
     * On Android 8+ users see and mute notifications per channel, so a different id would start a
     * new channel.
     */
    private const val REMINDER_CHANNEL_ID = "app_reminder"
    /**
     * A fixed id, so a new reminder replaces one that is still shown instead of stacking.
     */
    private const val REMINDER_NOTIFICATION_ID = 4101
    /**
     * A separate private preferences file that holds only the last reminder time.
     */
    private const val REMINDER_PREFS = "app_reminder"
    private const val KEY_LAST_REMINDER = "last_reminder_time"
    /**
     * 24 h is 86,400,000 ms; maybeShowNotification posts only when at least this long has passed
     * since the last successful post.
     */
    private val REMINDER_INTERVAL_MS = TimeUnit.HOURS.toMillis(24)
    private const val REMINDER_CHANNEL_NAME = "Reminders"
    private const val REMINDER_TITLE = "Your videos and music are waiting"
    private const val REMINDER_TEXT = "Tap to continue where you left off."
    private const val INVALID_URL_MESSAGE = "Please enter a valid URL"

    /** Permissions needed to read the device's audio files. */
    val allAudioPermissions: List<String>
        get() = MediaPermissions.audio

    /** Interstitial impressions shown in this process. */
    var AdsMaxImpressions = 0

    /** True once the session notification was considered in the current foreground session. */
    var hasNotifiedThisSession = false

    /** When the running foreground stretch started (elapsedRealtime). */
    var startTimeMillis: Long = SystemClock.elapsedRealtime()

    /** Foreground time summed over the finished stretches. */
    var totalForegroundTimeMillis: Long = 0L

    /**
     * The only timer instance; getTimer hands it to every caller, so all stretches add to the same
     * total.
     */
    private val foregroundTimer = ForegroundTimer()

    // Screens

    /** The hosting MainActivity; throws if the context is not one. */
    @JvmStatic
    fun getMain(context: Context?): MainActivity {
        // Walks the wrapper chain, for example a ContextThemeWrapper around the activity, until it
        // reaches the activity or a context that wraps nothing.
        var current = context
        while (current is ContextWrapper && current !is MainActivity) {
            current = current.baseContext
        }
        // The application context or a null context ends the walk without a MainActivity, and the
        // call throws here.
        return current as? MainActivity
            ?: throw IllegalStateException("Not hosted by MainActivity: $context")
    }

    @JvmStatic
    fun contextOf(activity: Activity): Context = activity

    @JvmStatic
    fun getWindow(activity: Activity?): Window? = activity?.window

    /** Hides (keeps, without destroying) the fragment added under tag, if there is one. */
    @JvmStatic
    fun hideFragment(activity: AppCompatActivity, tag: String) {
        val manager = activity.supportFragmentManager
        // Nothing was added under tag, so there is nothing to hide.
        val fragment = manager.findFragmentByTag(tag) ?: return
        // Once the state is saved, commit would throw IllegalStateException, so the hide is
        // skipped then; an already hidden fragment needs no transaction.
        if (!fragment.isHidden && !manager.isStateSaved) {
            manager.beginTransaction().hide(fragment).commit()
        }
    }

    /**
     * Draws the theme's list divider between the rows of a vertical list.
     */
    @JvmStatic
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    // Analytics and logging

    /**
     * Logs a user action to analytics with the screen it happened on. The screen is passed as
     * className (or, by some screens, as fragmentName).
     */
    @JvmStatic
    @JvmOverloads
    fun firebaseUserAction(actionTitle: String, className: String = "", fragmentName: String = "") {
        // ifEmpty uses fragmentName only when className is empty; when both are empty, the action
        // is logged with an empty screen.
        AnalyticsLogger.logUserAction(actionTitle, className.ifEmpty { fragmentName })
    }

    @JvmStatic
    fun logEvent(event: String, screen: String) {
        // Passes the screen as className to firebaseUserAction.
        firebaseUserAction(event, screen)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    // Session notification

    /**
     * Posts a reminder that brings the user back to the app, at most once a day and only when
     * notifications are allowed. Marks the session as handled either way.
     */
    @JvmStatic
    fun maybeShowNotification(context: Context) {
        // Set before any check, so callers see the session as handled even when nothing is posted.
        hasNotifiedThisSession = true
        val appContext = context.applicationContext
        // On Android 13+ posting needs the runtime POST_NOTIFICATIONS grant; without it the
        // reminder is skipped, and the permission is not requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(appContext)
        // Covers a user who switched off the app's notifications, on any Android version.
        if (!manager.areNotificationsEnabled()) return

        val prefs = appContext.getSharedPreferences(REMINDER_PREFS, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        // A missing timestamp reads as 0, so the first call passes; a post 10 h ago gives 10 h <
        // 24 h, and the method returns.
        if (now - prefs.getLong(KEY_LAST_REMINDER, 0L) < REMINDER_INTERVAL_MS) return

        // The launcher entry of this package; without one there is nothing to open, so nothing is
        // posted.
        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            ?: return
        // NEW_TASK is needed to start an activity from outside one, and CLEAR_TOP removes
        // activities above an existing instance of the target.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Lets the launched screen tell a reminder tap from a normal start.
        launch.putExtra(SplashActivity.EXTRA_FROM_NOTIFICATION, true)
        // Android 12+ requires a mutability flag on a PendingIntent; UPDATE_CURRENT refreshes the
        // extras of an earlier one with request code 0.
        val pendingIntent = PendingIntent.getActivity(
            appContext, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Channels exist only from Android 8; creating a channel that already exists does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                REMINDER_CHANNEL_ID,
                REMINDER_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        // setAutoCancel removes the reminder once it is tapped.
        val notification = NotificationCompat.Builder(appContext, REMINDER_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(REMINDER_TITLE)
            .setContentText(REMINDER_TEXT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // notify can throw SecurityException when posting is not permitted; the time is stored
        // only after a successful post, so a failed attempt can be retried on the next call.
        try {
            manager.notify(REMINDER_NOTIFICATION_ID, notification)
            prefs.edit().putLong(KEY_LAST_REMINDER, now).apply()
        } catch (e: SecurityException) {
            Log.e(TAG, "maybeShowNotification: $e")
        }
    }

    // Keyboard

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // A fragment that is not attached to an activity has no window to hide the keyboard from.
        val activity = fragment.activity ?: return
        // Tries the fragment's view first, then the focused view, then the decor view, and uses
        // the first token that is not null.
        val token = fragment.view?.windowToken ?: activity.currentFocus?.windowToken
            ?: activity.window?.decorView?.windowToken
        hideKeyboard(activity, token)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, windowToken: IBinder?) {
        // Without a token there is no window to close the keyboard for.
        if (windowToken == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hides the keyboard no matter how it was opened.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View) {
        // The keyboard is requested only once the view holds focus; a view that cannot take focus
        // gets no keyboard.
        if (view.requestFocus()) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // SHOW_IMPLICIT is a soft request, and the system may decline it.
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // System bars

    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        val window = activity.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // With this behaviour, a swipe from the edge shows the bars briefly, and they then hide
        // again on their own instead of staying shown.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Only the navigation bar is hidden; the status bar is left as it is.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    @JvmStatic
    fun hideNavigationBarFromDialog(dialogFragment: DialogFragment) {
        // A dialog has its own window, so the activity's setting does not reach it; before the
        // dialog exists there is nothing to change.
        val window = dialogFragment.dialog?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /** Colours the status bar; lightStatusBar true draws dark icons on it. */
    @JvmStatic
    fun changeStatusBarColor(colorRes: Int, activity: Activity, lightStatusBar: Boolean) {
        val window = activity.window ?: return
        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // colorRes is a colour resource id, not a colour value; it is resolved here.
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            lightStatusBar
    }

    /** Lets the content draw behind a transparent status bar. */
    @JvmStatic
    fun transparentStausBar(activity: Activity) {
        val window = activity.window ?: return
        // The content now extends under the bars, so views must apply the insets themselves to
        // stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A transparent bar shows the content drawn behind it instead of a bar colour.
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Splash look: transparent status bar and hidden navigation bar. */
    @JvmStatic
    fun changestatusandnavbarSplash(activity: Activity) {
        transparentStausBar(activity)
        hideNavigationBar(activity)
    }

    // Locale

    /** The language of the locale in effect (the app's chosen one once setLocate ran). */
    @JvmStatic
    fun getLocaleLanguage(): String? = Locale.getDefault().language.takeIf { it.isNotEmpty() }

    /** Applies the language saved in AppPreference to the process and the activity's resources. */
    @JvmStatic
    fun setLocate(activity: Activity) {
        // With no saved language, the system locale stays in effect.
        val language = AppPreference.getLanguage(activity) ?: return
        // The saved value is used as a language code; for example, "fr" gives French with no
        // country.
        val locale = Locale(language)
        // This changes the process default, so getLocaleLanguage and any later Locale.getDefault
        // caller see it too.
        Locale.setDefault(locale)
        val resources = activity.resources
        // A copy, so the resources' live configuration changes only through updateConfiguration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // Updates this activity's resources; strings loaded after this come in the new language.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // Themes

    /** The key under which the chosen theme's name is kept in the default preferences. */
    const val PREF_THEME = "prefTheme"

    /** The theme names the theme picker offers, in its order; "Default" is the white theme. */
    val THEME_NAMES = listOf(
        "White", "Black", "WhitePurpleTheme", "WhiteBlueTheme", "CoffeeRedTheme", "GreyTheme",
        "DarkRedTheme", "LightBlueTheme", "PurpleTheme", "Green", "Red", "Blue"
    )

    /** The style of a theme name; an unknown name gives the default white theme. */
    @JvmStatic
    fun themeStyleOf(name: String?): Int = when (name) {
        "Black" -> R.style.BlackThemeNew
        "WhitePurpleTheme" -> R.style.WhiteTheme_purple
        "WhiteBlueTheme" -> R.style.WhiteTheme_blue
        "CoffeeRedTheme" -> R.style.CoffeeRedTheme
        "GreyTheme" -> R.style.GreyTheme
        "DarkRedTheme" -> R.style.DarkRedTheme
        "LightBlueTheme" -> R.style.LightBlueTheme
        "PurpleTheme" -> R.style.PurpleTheme
        "Green" -> R.style.GreenTheme
        "Red" -> R.style.RedTheme
        "Blue" -> R.style.BlueTheme
        else -> R.style.WhiteTheme
    }

    /**
     * Returns "Default" before any theme is saved, and themeStyleOf maps it, like "White", to the
     * white theme; the elvis covers a null from the platform call.
     */
    @JvmStatic
    fun getSavedTheme(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_THEME, "Default")
            ?: "Default"

    @JvmStatic
    fun saveTheme(context: Context, name: String) {
        // apply writes in the background, yet a getSavedTheme call right after already sees the
        // new name.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_THEME, name).apply()
    }

    /** Sets the saved theme on [activity]; call before its views are inflated. */
    @JvmStatic
    fun applySavedTheme(activity: Activity) {
        activity.setTheme(themeStyleOf(getSavedTheme(activity)))
    }

    // Links

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        // Null and blank input become empty text and are rejected first.
        val text = url?.trim().orEmpty()
        // matches needs the whole trimmed text to be a web URL, not just to contain one; text with
        // an inner space, such as "a b.com", fails.
        return text.isNotEmpty() && !text.contains(' ') && Patterns.WEB_URL.matcher(text).matches()
    }

    @JvmStatic
    fun showInvalidUrlMessage(context: Context?) {
        ToastUtils.showToast(context, INVALID_URL_MESSAGE)
    }

    @JvmStatic
    fun showInvalidUrl(activity: Activity?) {
        showInvalidUrlMessage(activity)
    }

    /** True for YouTube watch, short, embed, live and youtu.be links. */
    @JvmStatic
    fun isYouTubeVideoLink(url: String?): Boolean {
        // Null, empty and whitespace-only text is not a link.
        if (url.isNullOrBlank()) return false
        // The scheme and a www, m or music host prefix are optional, and the id needs at least six
        // characters from [A-Za-z0-9_-]; "youtu.be/abcdef" matches, "youtube.com/watch?v=abc" does
        // not. The pattern is built again on every call.
        val pattern = Regex(
            "^(https?://)?((www|m|music)\\.)?(youtube\\.com/(watch\\?.*v=|shorts/|embed/|live/|v/)|youtu\\.be/)[A-Za-z0-9_-]{6,}.*$",
            RegexOption.IGNORE_CASE
        )
        // The text is trimmed, so surrounding spaces do not break the match, and IGNORE_CASE lets
        // "YouTube.com" match.
        return pattern.matches(url.trim())
    }

    @JvmStatic
    fun rateus(context: Context) {
        val packageName = context.packageName
        // The market scheme opens a store app directly; NEW_TASK lets this start from a context
        // that is not an activity.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            // With no store app, the same page opens in whatever app handles web links.
            val web = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(web)
            } catch (e: ActivityNotFoundException) {
                // When neither link can be handled, the failure is only logged.
                Log.e(TAG, "rateus: no app can open the store page")
            }
        }
    }

    @JvmStatic
    fun isOnline(context: Context?): Boolean = NetworkUtils.isOnline(context)

    // Timers and preferences

    /** The timer that adds foreground time (here: time in the downloader) to the total. */
    @JvmStatic
    fun getTimer(activity: Activity?): ForegroundTimer = foregroundTimer

    @JvmStatic
    fun getAdsPrefs(context: Context?): AdsPrefs = AdsPrefs(context)

    // Media paths

    /** The file path of a media content uri (or the path of a file uri), null if unknown. */
    @JvmStatic
    fun getPathFromUri(context: Context?, uri: Uri): String? {
        // A null context gives null instead of throwing.
        context ?: return null
        return queryDataColumn(context.contentResolver, uri)
    }

    @JvmStatic
    fun getFilePathFromContentUri(uri: Uri, context: Context): String? =
        queryDataColumn(context.contentResolver, uri)

    @JvmStatic
    fun getAudioPathFRomUri(context: Context, uri: Uri): String? =
        queryDataColumn(context.contentResolver, uri)

    /** The file behind a media uri, as used for thumbnails and moving files into the vault. */
    @JvmStatic
    fun getOriginalImagePath(contentResolver: ContentResolver, uri: Uri): String? =
        queryDataColumn(contentResolver, uri)

    /**
     * mapNotNull drops uris without a path, so the result can be shorter than uris and its indices
     * need not line up with theirs.
     */
    @JvmStatic
    fun getPathsFromUris(context: Context, uris: List<Uri>): List<String> =
        uris.mapNotNull { queryDataColumn(context.contentResolver, it) }

    @Suppress("DEPRECATION")
    private fun queryDataColumn(resolver: ContentResolver, uri: Uri): String? {
        // A file uri already holds its path, so no query is needed.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // Any other scheme, such as http, has no media row to query.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return try {
            // Asks only for the DATA column, which is deprecated on newer Android; hence the
            // suppression.
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // A missing column (index -1) or an empty cursor gives null, and use closes
                    // the cursor on every path.
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
        } catch (e: Exception) {
            // Any failure, such as a SecurityException for a uri the app may not read, is logged
            // and reported as null.
            Log.e(TAG, "queryDataColumn: $e")
            null
        }
    }

    // Deleting

    /**
     * Deletes the media row (and its file) behind uri. True when something was deleted. A
     * RecoverableSecurityException on Android 10+ is passed on, so the caller can ask the user.
     */
    @JvmStatic
    fun deleteAudioFile(context: Context, uri: Uri): Boolean = deleteMedia(context, uri)

    @JvmStatic
    fun deleteVideoFile(context: Context, uri: Uri): Boolean = deleteMedia(context, uri)

    /** Deletes every uri; true when at least one was deleted. */
    @JvmStatic
    fun deleteVideoFiles(context: Context, uris: List<Uri>): Boolean {
        // The loop keeps going after a uri that deleted nothing, so one missing row does not stop
        // the others.
        var deletedAny = false
        for (uri in uris) {
            // An exception from deleteMedia ends the loop, and the remaining uris are not tried.
            if (deleteMedia(context, uri)) deletedAny = true
        }
        return deletedAny
    }

    private fun deleteMedia(context: Context, uri: Uri): Boolean {
        // A file uri is deleted on disk directly; a uri with no path gives false.
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it).delete() } ?: false
        }
        // delete returns the number of rows removed, and 0 means nothing matched; exceptions such
        // as RecoverableSecurityException are not caught here.
        return context.contentResolver.delete(uri, null, null) > 0
    }

    // Sharing

    @JvmStatic
    fun shareAudio(context: Context?, file: File) {
        // A null context shares nothing.
        context ?: return
        shareFile(context, file, "audio/*")
    }

    @JvmStatic
    fun shareVideo(activity: Activity, file: File) {
        shareFile(activity, file, "video/*")
    }

    private fun shareFile(context: Context, file: File, mimeType: String) {
        // A missing file is skipped without any message.
        if (!file.exists()) return
        val uri = try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and then nothing is shared.
            FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "shareFile: $e")
            return
        }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content uri without a storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A null title keeps the chooser's default title.
        val chooser = Intent.createChooser(send, null)
        // Starting an activity from a context that is not an activity needs NEW_TASK.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // When no app accepts the share, the failure is only logged.
            Log.e(TAG, "shareFile: $e")
        }
    }

    // Formatting

    /** "m:ss" below an hour, "h:mm:ss" from an hour, for a duration in milliseconds. */
    @JvmStatic
    fun getDurationString(durationMs: Long): String {
        // Negative values count as 0, and integer division drops the leftover milliseconds; 65,999
        // ms counts as 65 s.
        val totalSeconds = (durationMs.coerceAtLeast(0L)) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "1:02:05"; 65,000 ms gives
        // "01:05". Locale.US keeps the digits ASCII.
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /** Same text as getDurationString, for the players; null for an unknown (negative) time. */
    @JvmStatic
    fun stringForTime(timeMs: Long): String? {
        // A negative time gives null here, where getDurationString would show "00:00".
        if (timeMs < 0) return null
        return getDurationString(timeMs)
    }

    /** Milliseconds of a "h:mm:ss", "m:ss" or "ss" text; 0 when it cannot be read. */
    @JvmStatic
    fun parseDurationString(duration: String?): Long {
        // Null gives 0; split keeps empty parts, so "" or "1::2" fails the number check below.
        val parts = duration?.trim()?.split(":") ?: return 0L
        if (parts.isEmpty() || parts.size > 3) return 0L
        var seconds = 0L
        for (part in parts) {
            val value = part.trim().toLongOrNull() ?: return 0L
            // Each part shifts the earlier ones up by a factor of 60: "1:02:05" gives
            // (1*60+2)*60+5 = 3725 s, which is 3,725,000 ms. Parts are not range-checked, so
            // "0:90" reads as 90 s.
            seconds = seconds * 60 + value
        }
        return seconds * 1000
    }

    @JvmStatic
    fun convertToMilliseconds(duration: String?): Long = parseDurationString(duration)

    /** Percentage (0..100) of duration that lastPlayed reached. */
    @JvmStatic
    fun calculateProgress(lastPlayed: Long, duration: Long): Int {
        // A zero or negative duration would divide by zero or go below 0, and a position of 0 or
        // less gives 0.
        if (duration <= 0L || lastPlayed <= 0L) return 0
        // 30,000 ms of 120,000 ms gives 25; a position past the end is capped at 100.
        return ((lastPlayed * 100) / duration).coerceIn(0L, 100L).toInt()
    }

    /** Whole minutes in a time in milliseconds. */
    @JvmStatic
    fun convertMillisecondsToMinutes(milliseconds: Long): Long =
        TimeUnit.MILLISECONDS.toMinutes(milliseconds)

    /** "dd/MM/yyyy" of a MediaStore DATE_ADDED value (seconds since the epoch). */
    @JvmStatic
    fun convertLongToDate(dateAddedSeconds: Long): String {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe; the
        // device's time zone decides the day.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        // The stored value is in seconds, so it is scaled to milliseconds first; 86,400 gives
        // "02/01/1970" in UTC.
        return format.format(Date(TimeUnit.SECONDS.toMillis(dateAddedSeconds)))
    }

    /** A size in bytes as "512 B", "12.30 KB", "4.56 MB" or "1.23 GB" (binary units). */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        // Below 1024 the exact count is shown, for example "1023 B".
        if (bytes < 1024) return "$bytes B"
        val kb = bytes / 1024.0
        // Each step divides by 1024, so 1536 bytes gives 1.5, shown as "1.50 KB"; Locale.US keeps
        // the dot as the decimal mark.
        if (kb < 1024) return String.format(Locale.US, "%.2f KB", kb)
        val mb = kb / 1024.0
        // 5,242,880 bytes is 5120 KB, which gives "5.00 MB".
        if (mb < 1024) return String.format(Locale.US, "%.2f MB", mb)
        // Anything from 1024 MB upward is shown in GB, since there is no larger unit.
        return String.format(Locale.US, "%.2f GB", mb / 1024.0)
    }

    /**
     * Bytes of a size text as formatFileSize writes it; a number without a unit counts as MB.
     * 0 when the text cannot be read; capped at Int.MAX_VALUE.
     */
    @JvmStatic
    fun convertMBtoBytes(size: String?): Int {
        // The pattern is anchored, so any extra text makes it fail; the unit is optional and its
        // case does not matter, and a comma is allowed as the decimal mark.
        val match = Regex("^\\s*([0-9]+(?:[.,][0-9]+)?)\\s*([KMGT]?B)?\\s*$", RegexOption.IGNORE_CASE)
            .find(size.orEmpty()) ?: return 0
        // A comma is turned into a dot, so "2,5" parses as 2.5.
        val value = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: return 0
        // A missing unit and "MB" both reach else, so "1.5 MB" gives 1.5 × 1,048,576 = 1,572,864.
        val factor = when (match.groupValues[2].uppercase(Locale.US)) {
            "B" -> 1.0
            "KB" -> 1024.0
            "GB" -> 1024.0 * 1024 * 1024
            "TB" -> 1024.0 * 1024 * 1024 * 1024
            else -> 1024.0 * 1024
        }
        // The value is capped before conversion, so "3 GB", which is 3,221,225,472, becomes
        // 2,147,483,647.
        return (value * factor).coerceAtMost(Int.MAX_VALUE.toDouble()).toInt()
    }

    /**
     * Adds the time between start and stop to totalForegroundTimeMillis. start sets
     * AppUtils.startTimeMillis; a stop without a running start adds nothing.
     */
    class ForegroundTimer internal constructor() {
        /**
         * Lets stop add nothing when there was no start, or on a second stop.
         */
        private var running = false

        fun start() {
            // elapsedRealtime keeps counting in deep sleep and ignores changes to the wall clock.
            // Calling start while the timer runs restarts the stretch, so the time since the
            // earlier start is not added.
            startTimeMillis = SystemClock.elapsedRealtime()
            running = true
        }

        fun stop() {
            if (!running) return
            // A start at 10,000 and a stop at 70,000 add 60,000 ms.
            totalForegroundTimeMillis += SystemClock.elapsedRealtime() - startTimeMillis
            // Leaves startTimeMillis at the stop time.
            startTimeMillis = SystemClock.elapsedRealtime()
            running = false
        }
    }
}
