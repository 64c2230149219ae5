/*
 * Defers one of thirty two-argument calls behind a single Runnable. A caller builds an instance
 * with two arguments and a branch index and hands it to whatever executes Runnables; the call
 * happens only when run() is invoked, on that thread. Nothing is checked at construction: both
 * arguments are held untyped in the public fields and are cast only inside run, so an argument
 * that does not fit the chosen index shows up only when the runnable executes.
 */
package callbacks

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.core.util.Consumer

import com.google.android.material.textfield.TextInputEditText
import com.inmobi.media.b2
import com.inmobi.media.f5
import com.inmobi.media.h6
import com.inmobi.media.h7
import com.inmobi.media.i2
import com.inmobi.media.l6
import com.inmobi.media.pa
import com.inmobi.media.pb
import com.inmobi.media.qa
import com.inmobi.media.qb
import com.inmobi.media.r1
import com.inmobi.media.u2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.linkedin.android.litr.frameextract.FrameExtractListener
import com.linkedin.android.litr.frameextract.`VideoFrameExtractor$rootListener$1`
import com.cyveDex.data.local.room.entity.VideoInfo
import com.cyveDex.ui.component.dialog.applyRenameInput
import com.cyveDex.ui.main.home.browser.CustomWebViewClient
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment
import com.cyveDex.ui.main.link.LinkFragment
import com.cyveDex.util.AppUtil
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment
import com.caldarel.hdvideoplayer.ui.homeVideo.HomeFragment
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IBillingService
import com.caldarel.hdvideoplayer.ui.player.ChromeCastDelegateImp

import io.reactivex.rxjava3.disposables.Disposable

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls on [firstArg] and [secondArg]; [index] picks the call.
 */
class IndexedRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val index: Int
) : Runnable {

    /**
     * Each branch casts both fields to the parameter types its target expects. A value of another
     * class throws ClassCastException, and a null throws in every branch except for the second
     * argument of branch 26, whose cast target is Int?. Casts to generic types such as Map<String,
     * Any?> or List<Any?> check only the raw class, so a wrong element type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The code execution branches based on this value
        when (index) {
            // Indices 0 to 28 each map to exactly one call below. Every other value, including
            // negatives and anything above 28, falls through to the else branch and calls
            // ChromeCastDelegateImp.attachActivity with the arguments cast to
            // ChromeCastDelegateImp and Activity.
            0 -> h7.a(firstArg as b2, secondArg as h7)
            1 -> l6.a(firstArg as Map<String, Any?>, secondArg as h6)
            2 -> pb.a(firstArg as pb, secondArg as qb)
            3 -> qa.a(firstArg as (Any?) -> Unit, secondArg as pa)
            4 -> r1.b(firstArg as com.inmobi.media.k, secondArg as String)
            5 -> u2.a(firstArg as i2, secondArg as f5)
            6 -> InMobiSdk.c(firstArg as SdkInitializationListener, secondArg as String)
            7 -> `VideoFrameExtractor$rootListener$1`.a(firstArg as (Any?) -> Unit, secondArg as FrameExtractListener)
            8 -> applyRenameInput(firstArg as AppUtil, secondArg as TextInputEditText)
            // The argument order is not the same in every branch: here the CustomWebViewClient is
            // secondArg, while in branch 10 it is firstArg. A caller must place each argument
            // according to the index it picks.
            9 -> CustomWebViewClient.dispatchRequest(firstArg as WebResourceRequest, secondArg as CustomWebViewClient)
            10 -> CustomWebViewClient.trackDisposable(firstArg as CustomWebViewClient, secondArg as Disposable)
            11 -> VideoDetectionAlgVModel.handleVideoInfo(firstArg as VideoDetectionAlgVModel, secondArg as VideoInfo)
            12 -> WebTabFragment.attachContext(firstArg as WebTabFragment, secondArg as Context)
            13 -> LinkFragment.handleVideoInfo(firstArg as LinkFragment, secondArg as VideoInfo)
            14 -> TTAppEventLogger.a(firstArg as TTAppEventLogger, secondArg as List<Any?>)
            15 -> TTAppEventLogger.h(firstArg as TTAppEventLogger, secondArg as TTAppEventLogger.FlushReason)
            16 -> TTAppEventLogger.j(firstArg as TikTokBusinessSdk.TTInitCallback, secondArg as AtomicBoolean)
            17 -> VungleInternal.a(firstArg as BidTokenCallback, secondArg as Lazy<Any?>)
            18 -> `DefaultAdLoader$fetchAdMetadata$1`.a(firstArg as DefaultAdLoader, secondArg as Throwable)
            19 -> FilePreferences.a(firstArg as FilePreferences, secondArg as Serializable)
            20 -> AndroidPlatform.a(firstArg as AndroidPlatform, secondArg as Consumer<Any?>)
            21 -> UnclosedAdDetector.a(firstArg as UnclosedAdDetector, secondArg as String)
            22 -> VungleWebClient.a(firstArg as VungleWebClient, secondArg as WebView)
            23 -> ImageLoader.b(firstArg as String, secondArg as (Any?, Any?) -> Unit)
            24 -> ImageLoader.a(firstArg as String, secondArg as (Any?) -> Unit)
            // Example: IndexedRunnable(activity, counter, 25).run() calls
            // MainActivity.updateCounter(activity, counter). The Ref.IntRef is passed as an object
            // reference, so any change the call makes to its element is visible to the code that
            // created the ref.
            25 -> MainActivity.updateCounter(firstArg as MainActivity, secondArg as Ref.IntRef)
            // secondArg may be null here, and a boxed Int stored in the Any? field passes the Int?
            // cast.
            26 -> FolderFragment.onItemSelected(firstArg as FolderFragment, secondArg as Int?)
            27 -> HomeFragment.onViewClicked(firstArg as HomeFragment, secondArg as View)
            28 -> IBillingService.onPurchasesUpdated(firstArg as IBillingService, secondArg as Map<String, Any?>)
            else -> ChromeCastDelegateImp.attachActivity(firstArg as ChromeCastDelegateImp, secondArg as Activity)
        }
    }
}
