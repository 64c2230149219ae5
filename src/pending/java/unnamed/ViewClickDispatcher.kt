/*
 * Routes one View.OnClickListener implementation to many unrelated click handlers, picked by an
 * integer code fixed when the listener is built. The types of the two captured values depend
 * entirely on kind. On a click they are cast to the types that kind expects and passed, with the
 * clicked view, to a static handler. A listener built with values that don't match its kind is
 * created without complaint and throws a cast failure only when the view is clicked. The instance
 * holds no state beyond its three constructor values.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.widget.Spinner

import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.D7
import com.inmobi.media.d8
import com.cyveDex.data.local.model.LocalVideo
import com.cyveDex.data.local.room.entity.PageInfo
import com.cyveDex.databinding.DialogDownloadVideoBinding
import com.cyveDex.databinding.FragmentHistoryDownloadBinding
import com.cyveDex.databinding.ItemVideoInfoBinding
import com.cyveDex.ui.component.adapter.VideoInfoAdapter
import com.cyveDex.ui.component.dialog.onDownloadClick
import com.cyveDex.ui.main.history.HistoryFragment
import com.cyveDex.ui.main.home.bottomsheet.adapter.TabHistory
import com.cyveDex.ui.main.home.browser.webTab.WebTab
import com.cyveDex.ui.main.video.VideoFragment
import com.cyveDex.util.AppUtil
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.databinding.FragmentLargerFilesBinding
import com.caldarel.hdvideoplayer.databinding.FragmentWatchedvideosBinding
import com.caldarel.hdvideoplayer.ui.albumb.AlbumsSongsFragment
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumAdapter
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.AppVaultVideoAdapter
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions.SecurityQuestionsFragment
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view.VideoDetailFragment
import com.caldarel.hdvideoplayer.ui.artist.ArtistSongsFragment
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistAdapter
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.audiofolders.adapter.AudioFolderAdapter
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargerFilesFragment
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosFragment
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteSongAdapter
import com.caldarel.hdvideoplayer.ui.homeVideo.HomeFragment
import com.caldarel.hdvideoplayer.ui.homeVideo.adapter.HomeFeatureAdapter
import com.caldarel.hdvideoplayer.ui.homeVideo.model.FeatureModel
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.AdapterSubscriptionPlans
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.CustomInAppModel
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.SubscriptionPlanCallback
import com.caldarel.hdvideoplayer.ui.playbackspeed.AdapterPlaybackSpeedSelection
import com.caldarel.hdvideoplayer.ui.playbackspeed.PlayBackSpeedButtonListener
import com.caldarel.hdvideoplayer.ui.player.subtitle.ColorAdapter
import com.caldarel.hdvideoplayer.ui.player.subtitle.PositionAdapter
import com.caldarel.hdvideoplayer.ui.playlist.PlayListFragment
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionFragment
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog

import kotlin.jvm.internal.Ref

/**
 * Shared click listener that forwards the click, together with the two captured
 * values, to the handler selected by [kind].
 */
class ViewClickDispatcher(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Runs on every click. Because kind is a val, the branch taken never changes over the
     * listener's life. Every handler receives its arguments in the order (target, argument, view).
     */
    override fun onClick(view: View) {
        // Branches match exact values 0 through 28. Any other value, whether negative or above 28,
        // reaches the else branch rather than failing. So an unknown code runs the
        // AudioSelectionFragment cancel handler, and fails only if its values are not an
        // AlertDialog and an AudioSelectionFragment.
        when (kind) {
            // A cast to a non-null type such as PageInfo fails on a null value. Only kinds 1, 21
            // and 24 cast argument to a nullable type and so accept null.
            0 -> ViewPagerAdapter.GridAdapter.CameraViewHolder.onCameraClick(target as ViewPagerAdapter, argument as PageInfo, view)
            1 -> Snackbar.a(target as Snackbar, argument as View.OnClickListener?, view)
            2 -> d8.a(target as d8, argument as D7, view)
            // The roles of the two values are not uniform. Here the binding is the target and the
            // view holder is the argument. Kinds 5, 8, 10, 12, 15, 22, 26, 27 and 28 likewise put
            // the owning fragment or adapter second.
            3 -> VideoInfoAdapter.VideoInfoViewHolder.onVideoInfoClick(target as ItemVideoInfoBinding, argument as VideoInfoAdapter.VideoInfoViewHolder, view)
            4 -> onDownloadClick(target as DialogDownloadVideoBinding, argument as AppUtil, view)
            5 -> HistoryFragment.onHistoryItemClick(target as FragmentHistoryDownloadBinding, argument as HistoryFragment, view)
            6 -> TabHistory.TabViewHolder.onTabClick(target as TabHistory, argument as WebTab, view)
            7 -> VideoFragment.onVideoClick(target as VideoFragment, argument as LocalVideo, view)
            // Kinds 8, 10 and 15 share one shape, a CustomAlertDialog plus a fragment, but each
            // calls its own fragment's handler. Reusing one of these codes with another fragment
            // fails the cast at click time.
            8 -> AlbumsSongsFragment.onRenameCancelled(target as CustomAlertDialog, argument as AlbumsSongsFragment, view)
            9 -> AlbumAdapter.onAlbumItemClick(target as AlbumAdapter, argument as Albums, view)
            10 -> AllVideoFragment.onRenameCancelled(target as CustomAlertDialog, argument as AllVideoFragment, view)
            11 -> AppVaultVideoAdapter.onAppVaultVideoClick(target as AppVaultVideoAdapter, argument as VideoEntity, view)
            12 -> SecurityQuestionsFragment.onSaveButtonClick(target as Spinner, argument as SecurityQuestionsFragment, view)
            13 -> PinUnlockFragment.onResetPinClick(target as PinUnlockFragment, argument as AlertDialog, view)
            // The argument is a Ref.ObjectRef, the mutable box Kotlin uses for a captured var. The
            // handler therefore sees whatever value was stored in it up to the moment of the
            // click, not the value it held when the listener was created.
            14 -> VideoDetailFragment.onPlayVideoClick(target as VideoDetailFragment, argument as Ref.ObjectRef<*>, view)
            15 -> ArtistSongsFragment.onRenameCancelled(target as CustomAlertDialog, argument as ArtistSongsFragment, view)
            16 -> ArtistAdapter.notifyArtistClicked(target as ArtistAdapter, argument as Artist, view)
            17 -> AudioFolderAdapter.dispatchFolderClick(target as AudioFolderAdapter, argument as AudioFolder, view)
            18 -> LargerFilesFragment.onSelectAllToggled(target as LargerFilesFragment, argument as FragmentLargerFilesBinding, view)
            19 -> WatchedvideosFragment.onBackClick(target as WatchedvideosFragment, argument as FragmentWatchedvideosBinding, view)
            20 -> FavouriteSongAdapter.onFavouriteClick(target as FavouriteSongAdapter, argument as Audio, view)
            // The activity is cast as nullable, so a null argument reaches the handler instead of
            // failing the cast.
            21 -> HomeFragment.onHomeActionClick(target as HomeFragment, argument as FragmentActivity?, view)
            22 -> HomeFeatureAdapter.FeatureViewHolder.onFeatureClick(target as FeatureModel, argument as HomeFeatureAdapter, view)
            23 -> AdapterSubscriptionPlans.ViewHolder.onPlanClick(target as AdapterSubscriptionPlans.ViewHolder, argument as SubscriptionPlanCallback, view)
            24 -> IAPActivityNew.onPurchaseClick(target as IAPActivityNew, argument as CustomInAppModel?, view)
            25 -> AdapterPlaybackSpeedSelection.ViewHolder.onItemClick(target as AdapterPlaybackSpeedSelection.ViewHolder, argument as PlayBackSpeedButtonListener, view)
            26 -> ColorAdapter.ColorViewHolder.onColorClicked(target as ColorAdapter.ColorViewHolder, argument as ColorAdapter, view)
            27 -> PositionAdapter.PositionViewHolder.onPositionClicked(target as PositionAdapter.PositionViewHolder, argument as PositionAdapter, view)
            // Kind 28 and the else branch both take an AlertDialog and a fragment. A new kind
            // needs its own numbered branch above else, or it will be caught by the
            // AudioSelectionFragment fallback.
            28 -> PlayListFragment.onCreateButtonClick(target as AlertDialog, argument as PlayListFragment, view)
            else -> AudioSelectionFragment.onCancelClick(target as AlertDialog, argument as AudioSelectionFragment, view)
        }
    }
}
