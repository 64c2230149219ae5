/*
 * Shows one artist's songs and drives playback, deleting, renaming, sharing and favouriting them
 * from a list screen. The Artist and an "isfromplayer" flag come from the arguments in onCreate,
 * which also builds the song Flow. The view collects that Flow and loads the cover from the first
 * song off the main thread, then wires the play button and LiveData observers on the shared
 * activity-scoped ArtistViewModel. Delete and rename first ask the system for permission through
 * an IntentSender, and the answer comes back through onActivityResult under request codes 4148 and
 * 6262. Song taps either post to an already open player or set the AudioPlayerService list, show
 * an interstitial and navigate once it closes.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.albumandartistCollection
import com.caldarel.hdvideoplayer.databinding.FragmentArtistSongsBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongsClickListner
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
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
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class ArtistSongsFragment : Hilt_ArtistSongsFragment(), ArtistSongsClickListner {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later binding?. call does nothing
     * once the view is gone.
     */
    var binding: FragmentArtistSongsBinding? = null
    /**
     * Scoped to the activity, so other screens share this instance, including its delete, rename
     * and favourite state.
     */
    internal val mViewModel by activityViewModels<ArtistViewModel>()
    /**
     * Built once in onCreate from the artist id and collected in onCreateView; it stays null when
     * the activity or the id is missing.
     */
    var floww: Flow<List<Audio>>? = null
    var artist: Artist? = null
    var artistSongsAdapter: ArtistSongAdapter? = null
    var audioList = listOf<Audio>()
    /**
     * Local copy of the favourites LiveData, read by onArtistOptionMenuClicker to decide whether a
     * song is already a favourite.
     */
    private var favouriteList = arrayListOf<Audio>()
    var mActivity : FragmentActivity? = null
    /**
     * Chooses between posting straight to an already open player and the service, ad and
     * navigation path, both for the play button and for song taps.
     */
    var isFromPlayer : Boolean = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the code can reach the host activity through mActivity, which is null again
        // after onDetach.
        mActivity = requireActivity()
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any failure here is swallowed, so artist, isFromPlayer and floww keep their defaults
            // and the view shows an empty screen rather than crashing.
            artist = arguments?.getSerializable("artist") as? Artist
            isFromPlayer = arguments?.getBoolean("isfromplayer") ?: false
            floww =  mActivity?.let {
                // getAudiosByArtistName is given the artist id even though its name says artist
                // name.
                artist?.id?.let { artistId -> mViewModel.getAudiosByArtistName(it.contentResolver, artistId) }
            }

        }catch (e:Exception){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


            binding = FragmentArtistSongsBinding.inflate(inflater, container, false)
            lifecycleScope.launch {
                // Collection runs in the fragment's lifecycle scope, not the view's, so it keeps
                // going across view recreation until the fragment is destroyed.
                floww?.collect(ArtistSongsCollector(this@ArtistSongsFragment))
            }
            binding?.vectorBack?.setOnClickListener {
                activity?.backNavigateTo()
            }

            binding?.tvArtistName?.text = artist?.title


        // Decoded on the main thread before the IO coroutine starts, so a fallback cover is ready
        // if the first song has no embedded art.
        val bitmap: Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.default_song_cover)

        lifecycleScope.launch(Dispatchers.IO) {

            try {
                artist?.let{
                    // With no songs there is no path to read art from, so the coroutine ends and
                    // the cover is left unchanged.
                    if (it.list.isNullOrEmpty()) return@launch
                    val image = AudioImageRetriever().getImageFromAudio(activity, Uri.parse(artist?.list?.get(0)?.path))
                    // Views may only be touched on the main thread, so the cover update switches
                    // back from IO.
                    withContext(Dispatchers.Main){
                        ArtistCoverUpdate(image ?: bitmap, this@ArtistSongsFragment).update()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        try {
            // A null artist or song count throws here, and the catch below turns that into a "No
            // Artist found" toast instead of a crash.
            if (artist?.numberOfSongs!! > 1){



                if ((artist?.numberOfSongs ?: 0) > 1){
                    binding?.tvAlbumSongsDuration?.text = "${artist?.numberOfSongs} Songs"
                }
                // The text left on screen comes from the plural resource, for example 5 gives
                // no_of_songs with 5, while a count of 1 or less uses no_of_song.
                binding?.tvAlbumSongsDuration?.text = getString(R.string.no_of_songs,artist?.numberOfSongs)
            }else{

                binding?.tvAlbumSongsDuration?.text =  getString(R.string.no_of_song,artist?.numberOfSongs)
            }
        }catch (e:Exception){

            mActivity?.let { ToastUtils.showToast(it,"No Artist found") }
        }



        // Returns null only if inflation left binding unset.
        return binding?.root?:null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_ArtistSongsFragment","ArtistSongsFragment")
        AppUtils.getMain(mActivity).hidebottombar()
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding?.artistsTracksRecyclerView?.setHasFixedSize(true)
        binding?.playImage?.setOnClickListener {
            // Determine the active Activity
            val activeActivity = mActivity
            if (isFromPlayer == true) {
                // Opened from the player, so the whole list is handed over from index 0 with no ad
                // or navigation; if the title or list is null a null value is posted.
                GlobalValues.audioClicked.postValue(
                    artist?.title?.let { folderName ->
                        artist?.list?.let { audioList ->
                            ModelPopupAudio(
                                true,
                                0,
                                ArrayList(audioList),
                                0L,
                                folderName = folderName
                            )
                        }
                    }
                )
            }else{
                // A new list is built, so the service does not hold the artist's own list object.
                val list = arrayListOf<Audio>()
                if (artist?.list != null) {

                    list.addAll(artist!!.list!!)
                }
                AudioPlayerService.setList(list)
                AppUtils.getMain(mActivity).hidebottombar()

                val bundle = Bundle().apply {
                    putInt("index", 0)
                    putBoolean("new", true)
                    putString("nameOfFolder", "Songs")
                }

                try {
                    // Navigation and playback wait until the interstitial closes, so nothing
                    // starts while the ad is showing.
                    mActivity?.let { activity ->
                        AdsManager.showAppInterstitialAd(
                            currentActivity = activity,
                            screenName = "ALBUM_FRAGMENT_SHOWN",
                            onAdClosed = {
                                try {
                                    AppUtils.getMain(mActivity).getNavController()?.navigate(R.id.audioPlayerFragment, bundle)

                                    // Set before posting so the player accepts the queued
                                    // ModelPopupAudio.
                                    GlobalValues.allowedToPlay = true
                                    GlobalValues.audioClicked.postValue(
                                        ModelPopupAudio(
                                            true, 0, list, 0L, folderName = "Songs"
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // After a delete the song query is rebuilt from scratch for the same artist id rather than
        // editing the shown list.
        mViewModel.isForDelete.observe(viewLifecycleOwner, Observer { isDeleted ->
            if (isDeleted == true) {
                val songsFlow = mActivity?.let { ctx ->
                    artist?.id?.let { id ->
                        mViewModel.getAudiosByArtistName(ctx.contentResolver, id)
                    }
                }
                lifecycleScope.launch {
                    ArtistSongsFlowObserver(songsFlow, this@ArtistSongsFragment).observe()
                }
            }
        })

        // Ask the user for permission to delete the file
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner, Observer { sender ->
            sender?.let {
                // Marks an ad as showing before leaving for the system dialog; every branch of
                // onActivityResult clears the flag again.
                AppOpenManager.setShowingAd(true)
                // 4148 is the request code onActivityResult matches to finish the delete.
                startIntentSenderForResult(it, 4148, null, 0, 0, 0, null)
            }
        })

        mViewModel.insertedToFavMsg.observe(viewLifecycleOwner, Observer { message ->
            if (message!!.isNotEmpty()) {
                // Reloads favourites so favouriteList reflects the insert before the next options
                // menu opens.
                mViewModel.getAllFavourites()
                Toast.makeText(mActivity, message.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        mViewModel.favourites.observe(viewLifecycleOwner, Observer { favList ->
            if (favList != null) {
                favouriteList.clear()
                // peekContent reads the event without consuming it, so the list is refreshed on
                // every emission, repeats included.
                favouriteList.addAll(favList.peekContent())
            }
        })

        // EventObserver delivers each removal once; a count of 0 means nothing was removed, so
        // there is no toast.
        mViewModel.remove.observe(viewLifecycleOwner,
            EventObserver<Int> { value ->
                if (value > 0) {
                    mViewModel.getAllFavourites()
                    Toast.makeText(requireContext(), "removed from favourites", Toast.LENGTH_SHORT).show()
                }
            })
        // Ask the user for permission to rename the file
        mViewModel.permissionNeededForRename.observe(viewLifecycleOwner, Observer { sender ->
            AppOpenManager.setShowingAd(true)
            sender?.let {
                // 6262 is matched in onActivityResult, which then renames optionsItem to the view
                // model's nameNew.
                startIntentSenderForResult(it, 6262, null, 0, 0, 0, null)
            }
        })
        // A finished rename refreshes the list with the same query rebuilt as for deletes.
        mViewModel.isForRename.observe(viewLifecycleOwner, Observer { isRenamed ->
            if (isRenamed == true) {
                val songsFlow = mActivity?.let { ctx ->
                    artist?.id?.let { id ->
                        mViewModel.getAudiosByArtistName(ctx.contentResolver, id)
                    }
                }
                lifecycleScope.launch {
                    ArtistSongsFlowRefresher(songsFlow, this@ArtistSongsFragment).refresh()
                }
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            resultCode == Activity.RESULT_OK && requestCode == 4148 -> {
                // The try expression yields the result of deleteAudioFile, or Unit when it throws,
                // and only a true result leads to a reload.
                mViewModel.urinew?.let {
                    try {
                        mActivity?.let { it1 -> AppUtils.deleteAudioFile(it1, it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }?.let {
                    if (it == true) {
                        val songsFlow = mActivity?.let {
                            artist?.id?.let { it1 ->
                                mViewModel.getAudiosByArtistName(it.contentResolver,
                                    it1
                                )
                            }
                        }
                        lifecycleScope.launch {
                            collectAudioList(songsFlow, this@ArtistSongsFragment)
                        }
                    }
                }
                // Clears the flag that was set before the permission dialog; it runs on a
                // background dispatcher.
                CoroutineScope(Dispatchers.Default).launch { AppOpenManager.isShowingAd = false }
            }

            resultCode == Activity.RESULT_OK && requestCode == 6262 -> {

                // The rename needs the song picked from the options menu and the name typed in the
                // dialog; if either is missing nothing happens.
                optionsItem?.let { item ->
                    mActivity?.let { activity ->
                        mViewModel.nameNew?.let { newName ->
                            lifecycleScope.launch {
                                mViewModel.renameAudio(activity, item, newName)
                            }
                        }
                    }
                }
                CoroutineScope(Dispatchers.Default).launch { AppOpenManager.isShowingAd = false }
            }
            else -> CoroutineScope(Dispatchers.Default).launch { AppOpenManager.isShowingAd = false }
        }



    }
    /**
     * Builds the bottom sheet for one row and marks it favourite when any favourite shares the
     * row's id; the scan is linear in favouriteList.
     */
    override fun onArtistOptionMenuClicker(
        context: Context,
        position: Int,
        anchorView: View,
        list: List<Audio>,
    ) {
        run {
            var isFav = false
            for (favItem in favouriteList) {
                if (list[position].id == favItem.id) {
                    isFav = true
                    break
                }
            }
            val bottomSheetFragment = VideoOptionBottomSheetFragment(false, isFav)
            bottomSheetFragment.show(parentFragmentManager, "")
            // The listener gets the row position and the isFav flag, so its actions apply to
            // list[position].
            bottomSheetFragment.setOptionSelected(ArtistOptionMenuClickListener(bottomSheetFragment,
                this,
                isFav,
                list,
                position))

        }
    }
    /**
     * The song last chosen from the options menu; onActivityResult reads it after the rename
     * permission is granted.
     */
    internal var optionsItem: Audio? = null
    override fun onArtistSongClicked(position: Int, list: List<Audio>) {
        // A video still in picture-in-picture is closed first so it does not keep playing
        // alongside the audio.
        PlayerVideoActivity.instance_2?.let {if (PlayerVideoActivity.isPipMode()){
            it.finishAndRemoveTask()
        } }
        AppUtils.firebaseUserAction("onArtistSongClicked_ArtistSongsFragment","ArtistSongsFragment")
        val arrList = arrayListOf<Audio>()
        arrList.addAll(list)
        val bundle = Bundle()
        bundle.putInt("index", position)
        bundle.putBoolean("new", true)
        bundle.putString("nameOfFolder", artist?.title)
        bundle.putBoolean("isfromplayer", isFromPlayer)
        if(isFromPlayer == true){
            // Songs are appended to the shared collection, not replacing it, so repeated taps add
            // the same songs again.
            albumandartistCollection.addAll(list)
            findNavController().navigate(R.id.action_artistSongsFragment_to_audioPlayerFragment, bundle)
        }else{
            // The cast requires the adapter to pass an ArrayList; any other List type throws here.
            AudioPlayerService.setList(list as ArrayList<Audio>)
            AppUtils.getMain(mActivity).hidebottombar()

            // Falls back to "artists" when the artist has no title, so the player always gets a
            // folder name.
            val nameOfFolder = artist?.title ?: "artists"
            val bundle = Bundle().apply {
                putInt("index", position)
                putBoolean("new", true)
                putString("nameOfFolder", nameOfFolder)
            }

            try {
                mActivity?.let { activity ->
                    AdsManager.showAppInterstitialAd(
                        currentActivity = activity,
                        screenName = "ALBUM_FRAGMENT_SHOWN",
                        onAdClosed = {
                            try {
                                AppUtils.getMain(mActivity).getNavController()?.navigate(R.id.audioPlayerFragment, bundle)
                                GlobalValues.allowedToPlay = true
                                // Unlike the play button, playback starts at the tapped position,
                                // for example position 3 plays the fourth song of the list.
                                GlobalValues.audioClicked.postValue(
                                    ModelPopupAudio(
                                        true, position, list as ArrayList<Audio>, 0L, folderName = nameOfFolder
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Asks for deletion of the song's content Uri; if the system needs consent, the
     * permissionNeededForDelete observer shows the request.
     */
    fun deleteAudio(item: Audio) {
        mActivity?.let { activity ->
            val uri = Uri.parse(item.path)
            lifecycleScope.launch {
                performDeleteAudio(uri,this@ArtistSongsFragment,activity,item)
            }
            // Logged right away, without waiting for the delete to finish or succeed.
            AppUtils.firebaseUserAction("deleteAudioClicked_ArtistSongsFragment","ArtistSongsFragment")

        }
    }
     /**
      * Shows a rename dialog pre-filled with the current title; confirming hands the text to
      * RenameAudioJob, which may lead to the rename permission request.
      */
     internal fun showRenameDialogue(item: Audio) {
        mActivity?.let { activity ->
            val mInflater = LayoutInflater.from(activity)
            val alertLayout = mInflater.inflate(R.layout.rename_dailog, null)
            val tvCancell = alertLayout.findViewById<TextView>(R.id.tvCancell)
            val tvConfirm = alertLayout.findViewById<TextView>(R.id.tvOk)
            val etName = alertLayout.findViewById<EditText>(R.id.etName)
            etName.setText(item.title)
            val dialog = CustomAlertDialog(activity)
            dialog.setView(alertLayout)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(dialog.window?.attributes)
                // Dialog width is 85% of the screen width, for example 1080 px gives 918 px.
                width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            }
            dialog.window?.attributes = layoutParams
            tvConfirm.setOnClickListener {
                lifecycleScope.launch {
                    RenameAudioJob(
                        etName,
                        this@ArtistSongsFragment,
                        activity,
                        item
                    ).run()
                }
                // The dialog closes at once while the rename runs in the coroutine.
                dialog.dismiss()
            }
            tvCancell.setOnClickListener {
                dialog.dismiss()
                lifecycleScope.launch {
                    // Lets the view model drop any rename that is still pending.
                    mViewModel.cancelRename()
                }
            }
            dialog.show()
        }
    }


    fun shareAudio(context: Context, item: Audio) {
        val uri = Uri.parse(item.path)


        // Uses the view's context to turn the content Uri into a file path; nothing is shared once
        // the view is destroyed or the path cannot be found.
        binding?.root?.context?.let { rootContext ->
            val filePath = AppUtils.getFilePathFromContentUri(uri, rootContext)
            filePath?.let {
                AppUtils.shareAudio(context, File(it))
            }
        }
    }

    /**
     * Copies every field of the given song into a new Audio, with the two literal values shown,
     * and passes it to the view model to save as a favourite.
     */
    internal fun insertAudioToFavourite(audios: Audio) {
        try {
            val audioDb = Audio(
                0,
                audios.id,
                audios.title,
                audios.artist,
                audios.artistId,
                audios.duration,
                audios.path,
                audios.albumName,
                audios.albumId,
                audios.isFavourite,
                1,
                audios.type,
                audios.isChecked
            )
            mViewModel.insertAudioToFavourites(audioDb)
        } catch (e: SQLiteConstraintException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
