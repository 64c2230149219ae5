/*
 * Shows the songs of one album, taken from the fragment arguments, and lets the user play, share,
 * delete, rename, queue or favourite them. onCreateView reads the album, starts collecting its
 * song list from the activity-scoped view model, and fills in the header cover and song count.
 * onViewCreated wires the play button and registers the view-model observers. Delete and rename
 * can post an IntentSender that is launched for a result. onActivityResult then finishes the work
 * and collects a fresh song list for the adapter. Playback hands a list to AudioPlayerService and
 * navigates to the audio player from inside the interstitial-ad callback.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.albumandartistCollection
import com.caldarel.hdvideoplayer.databinding.FragmentAlbumsSongsBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongsClickListner
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The fragment is its own ArtistSongsClickListner, so onArtistSongClicked and
 * onArtistOptionMenuClicker below are its entry points for song taps and option-menu taps.
 */
@AndroidEntryPoint
class AlbumsSongsFragment : Hilt_AlbumsSongsFragment(), ArtistSongsClickListner{
    /**
     * Set in onAttach and cleared in onDetach; most work is wrapped in mActivity?.let, so it does
     * nothing while the fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Created in onCreateView but cleared only in onDestroy, so every access goes through safe
     * calls.
     */
    var binding: FragmentAlbumsSongsBinding? = null
    /**
     * activityViewModels gives every fragment in the hosting activity the same instance, so
     * LiveData values set elsewhere are redelivered to the observers registered here.
     */
    internal val mViewmodel:AlbumbViewModel by activityViewModels()
    var album:Albums?=null
    var isFromPlayer:Boolean=false
    /**
     * Stays null when the album argument or the activity is missing, and then nothing is
     * collected.
     */
    var floww: Flow<List<Audio>>?=null
    var albumSongsAdapter: ArtistSongAdapter?=null
    /**
     * Remembered before a delete or rename starts, so the rename retry in onActivityResult knows
     * which song to rename.
     */
    internal var optionsItem: Audio? = null
    /**
     * Replaced by each reload after a delete or rename with the latest emitted list.
     */
    var audioList: List<Audio> = emptyList()
    /**
     * Refilled from the view model's favourites on each emission; it is read only to choose
     * between the add and remove favourite options.
     */
    private val favouriteList: ArrayList<Audio> = ArrayList()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is available from onAttach onward, so requireActivity cannot fail
        // here.
        mActivity = requireActivity()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentAlbumsSongsBinding.inflate(inflater, container, false)
        mActivity?.let {
            try {
                // The as? cast turns a missing or differently typed "album" argument into null
                // rather than throwing.
                album = arguments?.getSerializable("album") as? Albums
                // A missing key makes getBoolean return false, so the elvis only covers null
                // arguments.
                isFromPlayer = arguments?.getBoolean("isfromplayer") ?: false

                // The flow exists only when both the activity and the album are present.
                floww =
                    mActivity?.let { activity ->
                        album?.let { album ->
                            mViewmodel.getAudiosByAlbumName(activity.contentResolver,album.id)
                        }
                    }
                // This runs in the fragment's lifecycleScope, so collection keeps going until the
                // fragment is destroyed, not only its view. Each emission replaces audioList and
                // the list's adapter.
                lifecycleScope.launch {
                    floww?.collect(AlbumsSongsCollector(this@AlbumsSongsFragment))
                }
                binding?.tvAlbumName?.text = album?.title
                // Decoded once here so the cover coroutine has a fallback when a song has no
                // embedded art.
                val bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.default_song_cover)
                binding?.vectorBack?.setOnClickListener {
                    activity?.backNavigateTo()
                }

                // Loads the cover of the first song; falls back to the default cover
                lifecycleScope.launch {
                    // album is a mutable property, so it is copied to a local before the null and
                    // empty checks.
                    val currentAlbum = album ?: return@launch
                    val songs = currentAlbum.list
                    if (songs == null || songs.isEmpty()) return@launch
                    // The art is read twice from the same first-song uri. The first result, with
                    // its fallback, is what gets drawn. The second, without a fallback, only picks
                    // the background. For a first song with no embedded art, coverBitmap is the
                    // default cover, albumArt is null, album_song_bg fills albumView and the
                    // default cover fills albumCover.
                    val coverBitmap = AudioImageRetriever().getImageFromAudio(
                        activity,
                        Uri.parse(album?.list?.get(0)?.path)
                    ) ?: bitmap
                    val albumArt = AudioImageRetriever().getImageFromAudio(
                        mActivity,
                        Uri.parse(album?.list?.get(0)?.path)
                    )
                    // Blurry's sampling(8) scales the source down by that factor before blurring,
                    // which keeps the blur cheap.
                    if (albumArt != null) {
                        activity?.let { fragmentActivity ->
                            Blurry.with(fragmentActivity).sampling(8).from(coverBitmap)
                                .into(binding?.albumView)
                        }
                    } else {
                        mActivity?.let { fragmentActivity ->
                            binding?.albumView?.let { albumView ->
                                Glide.with(fragmentActivity)
                                    .load(R.drawable.album_song_bg)
                                    .into(albumView)
                            }
                        }
                    }
                    // albumCover always gets coverBitmap, whether it is embedded art or the
                    // default.
                    activity?.let { fragmentActivity ->
                        binding?.albumCover?.let { albumCover ->
                            Glide.with(fragmentActivity).load(coverBitmap).into(albumCover)
                        }
                    }
                }
                // Picks the plural or singular string: 5 songs uses no_of_songs, while 1 or 0 uses
                // no_of_song.
                if (album?.numberOfSongs!! > 1) {
                    binding?.tvAlbumSongsDuration?.text = getString(R.string.no_of_songs,album?.numberOfSongs)
                } else {
                    binding?.tvAlbumSongsDuration?.text = getString(R.string.no_of_song,album?.numberOfSongs)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null only if binding was cleared, which happens in onDestroy.
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let {

            AppUtils.firebaseUserAction("onViewCreated_AlbumsSongsFragment","AlbumsSongsFragment")
            // The bottom bar is hidden for this screen and again before each jump to the player.
            AppUtils.getMain(mActivity).hidebottombar()

            binding?.albumsTracksRecyclerView?.setHasFixedSize(true)
            binding?.playImage?.setOnClickListener {
                // The play button copies album.list from the arguments, not audioList, and always
                // starts at index 0.
                val arrayList: java.util.ArrayList<Audio> = java.util.ArrayList()
                album?.list?.let { songs -> arrayList.addAll(songs) }
                AudioPlayerService.setList(arrayList)
                AppUtils.getMain(mActivity).hidebottombar()
                // Arguments for audioPlayerFragment: the start index, the "new" flag and the label
                // "Songs".
                val bundle = Bundle().apply {
                    putInt("index", 0)
                    putBoolean("new", true)
                    putString("nameOfFolder", "Songs")
                }
                try {
                    // Navigation and the play event live inside the ad callback, so they run only
                    // when showAppInterstitialAd invokes it.
                    mActivity?.let { activity ->
                        AdsManager.showAppInterstitialAd(
                            currentActivity = activity,
                            screenName = "ALBUM_FRAGMENT_SHOWN"
                        ) {
                            try {
                                val navController = AppUtils.getMain(mActivity).navController
                                navController?.navigate(R.id.audioPlayerFragment, bundle)

                                // The play permission flag is set before the ModelPopupAudio is
                                // posted. postValue hands it to observers later, on the main
                                // thread.
                                GlobalValues.allowedToPlay = true
                                GlobalValues.audioClicked.postValue(
                                    ModelPopupAudio(true, 0, arrayList, 0, "albums")
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reload the album's songs once a deletion has gone through
            mViewmodel.isForDelete().observe(viewLifecycleOwner, Observer {
                // Comparing with true also covers a null value.
                if (it == true){
                    val flow = mActivity?.let { activity ->
                        album?.let { album ->
                            mViewmodel.getAudiosByAlbumName(activity.contentResolver,album.id)
                        }
                    }
                    // Each true value starts another collection in lifecycleScope, and it runs
                    // until the fragment is destroyed.
                    lifecycleScope.launch {
                        flow?.collect { audios ->
                            @Suppress("UNCHECKED_CAST")
                            val apaps = audios as ArrayList<Audio>
                            albumSongsAdapter?.updateaudios(apaps)
                            audioList=audios
                        }
                    }
                }
            })
            // When the view model posts an IntentSender for a delete, the consent screen is
            // started. Its result returns to onActivityResult under
            // REQUEST_CODE_DELETE_PERMISSION.
            mViewmodel.permissionNeededForDelete.observe(viewLifecycleOwner, Observer { intentSender ->
                intentSender?.let { sender ->
                    AppOpenManager.isShowingAd = true
                    startIntentSenderForResult(sender, REQUEST_CODE_DELETE_PERMISSION, null, 0, 0, 0, null)
                }
            })

        }
        // These observers sit outside the mActivity check, so they are always registered. A
        // non-empty message means an insert finished, so favourites are fetched again to refresh
        // favouriteList.
        mViewmodel.insertedToFavMsg.observe(viewLifecycleOwner, Observer { msg->
            if (msg!!.isNotEmpty()) {
                mViewmodel.getAllFavourites()
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
        // peekContent reads the list whether or not the event was handled, so this observer does
        // not consume it.
        mViewmodel.favourites.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                favouriteList.clear()
                favouriteList.addAll(it.peekContent())
            }
        })
        // EventObserver hands each event over once; a positive count means at least one favourite
        // row was removed.
        mViewmodel.remove.observe(viewLifecycleOwner, EventObserver{
            if (it > 0) {
                mViewmodel.getAllFavourites()
                Toast.makeText(requireContext(), "removed from favourites", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // Same flow as the delete permission, but the result comes back under
        // REQUEST_CODE_RENAME_PERMISSION for the rename retry.
        mViewmodel.permissionNeededForRename.observe(viewLifecycleOwner, Observer { intentSender ->
            intentSender?.let { sender ->
                startIntentSenderForResult(sender, REQUEST_CODE_RENAME_PERMISSION, null, 0, 0, 0, null)
            }
        })
        // Reload the album's songs once a rename has gone through
        mViewmodel.isForRename().observe(viewLifecycleOwner, Observer {
            if (it == true){
                val flow = mActivity?.let { activity ->
                    album?.let { album ->
                        mViewmodel.getAudiosByAlbumName(activity.contentResolver,album.id)
                    }
                }
                lifecycleScope.launch {
                    flow?.collect { audios ->
                        @Suppress("UNCHECKED_CAST")
                        val apaps = audios as ArrayList<Audio>
                        albumSongsAdapter?.updateaudios(apaps)
                        audioList=audios
                    }
                }
            }
        })
    }

    override fun onArtistOptionMenuClicker(context: Context, position: Int, anchorView: View, list: List<Audio>) {
        // Check if the clicked item is already in the favorites list
        val isFavourite = favouriteList.any { list[position].id == it.id }
        // The sheet is shown first and the listener attached afterwards; the choice comes back as
        // the option's label text.
        val bottomSheetFragment = VideoOptionBottomSheetFragment(false,isFavourite)
        bottomSheetFragment.show(parentFragmentManager,"")
        bottomSheetFragment.setOptionSelected(object : VideoOptionBottomSheetFragment.OptionSelected {
            override fun onItemSelected(selected: String) {
                // The labels are matched against string resources, except the favourite branch,
                // which uses fixed English text. The play and artist branches leave the sheet
                // open.
                when (selected) {
                    getString(R.string.play) -> {
                        onArtistSongClicked(position, list)
                    }
                    getString(R.string.share) -> {
                        shareAudio(requireContext(),list[position])
                        bottomSheetFragment.dismiss()
                    }
                    getString(R.string.delete) -> {
                        optionsItem = list[position]
                        deleteAudio(list[position])
                        bottomSheetFragment.dismiss()
                    }
                    getString(R.string.rename) -> {
                        optionsItem = list[position]
                        showRenameDialogue(list[position])
                        bottomSheetFragment.dismiss()
                    }
                    getString(R.string.add_to_queue) -> {
                        AudioPlayerService.addListToQueue(listOf(list[position]))
                        bottomSheetFragment.dismiss()
                    }
                    // Only one favourite label can match: when isFavourite is true, the branch
                    // matches "Remove from Favourite" and takes the delete path.
                    if (isFavourite) "Remove from Favourite" else "Add to Favourite" -> {
                        if (isFavourite) {
                            AppUtils.firebaseUserAction("deleteAudioFromFavourites_AlbumsFragment","AlbumsSongsFragment")
                            mViewmodel.deleteAudioFromFavourites(list[position].id)
                        } else {
                            insertAudioToFavourite(list[position])
                        }
                        bottomSheetFragment.dismiss()
                    }
                    getString(R.string.artist) -> {
                        // With no format arguments, String.format only processes escapes such as
                        // %% in the detail string.
                        val toast = String.format(getString(R.string.detail))
                        Toast.makeText(requireContext(), toast, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Builds a rename dialog prefilled with the song title. OK starts renameAudio and dismisses at
     * once without waiting, and Cancel tells the view model through cancelRename.
     */
    internal fun showRenameDialogue(item: Audio) {
        mActivity?.let { activity ->
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.rename_dailog, null)
            val cancel = view.findViewById<TextView>(R.id.tvCancell)
            val ok = view.findViewById<TextView>(R.id.tvOk)
            val name = view.findViewById<EditText>(R.id.etName)
            name.setText(item.title)

            val isdialog = CustomAlertDialog(activity)
            isdialog.setView(view)
            isdialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val viewGet = WindowManager.LayoutParams()
            // Copying the current window attributes first means only the width changes.
            viewGet.copyFrom(isdialog.window?.attributes)
            // Sets the dialog to 85% of screen width: for example, 1080 px becomes 918 px.
            viewGet.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            isdialog.window?.attributes = viewGet
            ok.setOnClickListener {
                lifecycleScope.launch {
                    mViewmodel.renameAudio(activity, item, name.text.toString())
                }
                isdialog.dismiss()
            }
            cancel.setOnClickListener {
                isdialog.dismiss()
                lifecycleScope.launch {
                    mViewmodel.cancelRename()
                }
            }
            isdialog.show()
        }
    }

    /**
     * Only RESULT_OK is acted on; the request code decides between finishing a delete and retrying
     * a rename.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DELETE_PERMISSION) {
            // The uri to delete is read from the view model rather than from the Intent.
            val urinew = mViewmodel.urinew
            // deleted is Boolean or Unit. It is null when there is no uri or activity and Unit
            // after a caught exception, so only a true return from deleteAudioFile triggers the
            // reload.
            val deleted = if (urinew != null) {
                mActivity?.let {
                    try {
                        AppUtils.deleteAudioFile(it, urinew)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                null
            }
            if (deleted == true) {
                val flow = mActivity?.let { activity ->
                    album?.let { album ->
                        mViewmodel.getAudiosByAlbumName(activity.contentResolver,album.id)
                    }
                }
                lifecycleScope.launch {
                    flow?.collect { audios ->
                        @Suppress("UNCHECKED_CAST")
                        val apaps = audios as ArrayList<Audio>
                        albumSongsAdapter?.updateaudios(apaps)
                        audioList=audios
                    }
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RENAME_PERMISSION) {
            // Permission granted for rename, retry the rename operation
            optionsItem?.let { audio ->
                mActivity?.let { activity ->
                    val newName=mViewmodel.nameNew
                    newName?.let {
                         lifecycleScope.launch {
                         mViewmodel.renameAudio(activity, audio, it)
                         }
                    }
                }
            }
        }
    }

    /**
     * Plays the tapped song. A player opened from elsewhere navigates back with Safe Args;
     * otherwise the list goes to AudioPlayerService, followed by the same ad-gated navigation as
     * the play button.
     */
    override fun onArtistSongClicked(position: Int, list: List<Audio>) {
        val activity = mActivity
        // A video player still open in picture-in-picture has its task closed before audio starts.
        if (PlayerVideoActivity.instance != null && PlayerVideoActivity.isPipMode()) PlayerVideoActivity.instance?.finishAndRemoveTask()
        AppUtils.firebaseUserAction("onArtistSongClicked_AlbumsSongsFragment","AlbumsSongsFragment")

        val arrayList: java.util.ArrayList<Audio> = java.util.ArrayList<Audio>()
            arrayList.addAll(list)
        if (isFromPlayer){
            // addAll appends, so any songs already in albumandartistCollection stay in front of
            // this list.
            albumandartistCollection.addAll(list)
            album?.title?.let {
                // Navigation happens only when the album has a title, which the player receives as
                // its name.
                val directions = AlbumsSongsFragmentDirections.actionAlbumsSongsFragmentToAudioPlayerFragment(position, true, false,it,isFromPlayer)
                activity?.nextNavigateTo(directions)
            }
        }else{

            // The cast requires the adapter to pass an ArrayList.
            AudioPlayerService.setList(list as java.util.ArrayList<Audio>)
            AppUtils.getMain(mActivity).hidebottombar()
            // The album title labels the queue; a null title falls back to "Songs".
            val nameOfFolder  = album?.title ?: "Songs"
            val bundle = Bundle().apply {
                putInt("index", position)
                putBoolean("new", true)
                putString("nameOfFolder", nameOfFolder)
            }
            try {
                mActivity?.let {
                    AdsManager.showAppInterstitialAd(
                        currentActivity = it,
                        screenName = "ALBUM_FRAGMENT_SHOWN"
                    ) {
                        try {
                            val navController = AppUtils.getMain(mActivity).navController
                            navController?.navigate(R.id.audioPlayerFragment, bundle)

                            GlobalValues.allowedToPlay = true
                            // The start position is the tapped index, and the label matches the
                            // one in the bundle.
                            GlobalValues.audioClicked.postValue(
                                ModelPopupAudio(true, position, list as ArrayList<Audio>, 0, nameOfFolder)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Parses the song's path as a uri and runs runDeleteAudio with it in lifecycleScope, so the
     * work stops if the fragment is destroyed.
     */
    fun deleteAudio(item: Audio) {
        AppUtils.firebaseUserAction("deleteAudio_AlbumsSongsFragment","AlbumsSongsFragment")
        val uri = Uri.parse(item.path)
        lifecycleScope.launch {
            if (uri != null) {
                runDeleteAudio(uri, item)
            }
        }
    }

    /**
     * Resolves the content uri to a file path through the root view's context and shares that file
     * through the given context. Without a view or a resolvable path, nothing is shared.
     */
    fun shareAudio(context: Context, item: Audio) {
        AppUtils.firebaseUserAction("shareAudio_AlbumsSongsFragment","AlbumsSongsFragment")
        val uri = Uri.parse(item.path)
        binding?.root?.context?.let { rootContext ->
            val filePath = AppUtils.getFilePathFromContentUri(uri!!, rootContext)
            if (filePath != null) {
                AppUtils.shareAudio(context, File(filePath))
            }
        }
    }

    internal fun insertAudioToFavourite(audios: Audio) {
        try {
            // A new Audio is built from the listed fields of the chosen song; any other
            // constructor parameters keep their defaults.
            val audio = Audio(
                id = audios.id,
                title = audios.title,
                artist = audios.artist,
                artistId = audios.artistId,
                duration = audios.duration,
                path = audios.path,
                albumName = audios.albumName,
                albumId = audios.albumId,
                isFavourite = audios.isFavourite,
                type = audios.type,
                isChecked = audios.isChecked,
            )
            mViewmodel.insertAudioToFavourites(audio)
        } catch (e: SQLiteConstraintException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clearing mActivity turns later mActivity?.let blocks, such as ad callbacks, into no-ops.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * binding is released here rather than in onDestroyView, so it outlives the view between the
     * two calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object{
        /**
         * The two codes must differ so onActivityResult can tell a delete consent from a rename
         * consent.
         */
        private const val REQUEST_CODE_DELETE_PERMISSION = 4148
        private const val REQUEST_CODE_RENAME_PERMISSION = 6262
    }
}
