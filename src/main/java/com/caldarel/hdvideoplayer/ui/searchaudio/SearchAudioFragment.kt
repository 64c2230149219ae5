/*
 * Provides a search screen over audio lists: the navigation arguments choose one of five list
 * adapters (songs, albums, artists, audio folders, favourites), each seeded from a list held by
 * the injected WeakReferenceAudio. The header SearchView then filters that adapter as the user
 * types, and restores the full list when the query is cleared. Song taps and "play" menu items
 * post a ModelPopupAudio to GlobalValues.audioClicked; album, artist and folder taps navigate to
 * detail destinations with a bundle. Song option menus share, favourite, unfavourite or delete
 * through SearchAudioViewModel. mActivity is set in onAttach and cleared in onDetach, and many
 * callbacks check it before acting.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentSearchAudioBinding
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumAdapter
import com.caldarel.hdvideoplayer.ui.albumb.adapter.AlbumsClickListner
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistClickListner
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.audiofolders.adapter.AudioFolderAdapter
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteCLickListner
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteSongAdapter
import com.caldarel.hdvideoplayer.ui.folder.adapter.OnClickListner
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioSongClickListner
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that serves as the click listener for every adapter type it can host, so
 * each adapter calls back into the matching override below.
 */
@AndroidEntryPoint
class SearchAudioFragment:  Hilt_SearchAudioFragment(), AudioSongClickListner, AlbumsClickListner,
    ArtistClickListner, FavouriteCLickListner, OnClickListner {
    /**
     * Kept across view recreation: onCreateView inflates it only the first time, so returning to
     * this fragment reuses the same view hierarchy and search state.
     */
    lateinit var binding: FragmentSearchAudioBinding
    lateinit var songsAdapter: SongsAdapter
    lateinit var albumAdapter: AlbumAdapter
    /**
     * Replaced with the freshly loaded song list after a successful deletion result in
     * onActivityResult.
     */
    var audioList: List<Audio> = listOf()
    val mViewmodel: SearchAudioViewModel by viewModels()
    private val args: SearchAudioFragmentArgs by navArgs()
    var flow: Flow<List<Audio>>? = null
    /**
     * Host activity captured in onAttach and nulled in onDetach; adapters, dialogs and toasts take
     * it as their context.
     */
    var mActivity: FragmentActivity? = null
    lateinit var artistAdapter: ArtistAdapter

    /**
     * Holds the full, unfiltered lists (objectaudio, objectalbum, objectartist, objectAudioFolder,
     * objectfav) that adapters start from and are reset to on an empty query.
     */
    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    lateinit var favouriteAdapter: FavouriteSongAdapter
    lateinit var audiosFolderAdapter: AudioFolderAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only once so a retained binding is not replaced when the view is recreated.
        if (!::binding.isInitialized) {
            binding = FragmentSearchAudioBinding.inflate(inflater, container, false)
        }
        // The shared app header keeps its back button hidden by default, so it is shown explicitly
        // on this screen.
        binding.appHeader.back.visibility = View.VISIBLE


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_SearchAudioFragment","SearchAudioFragment")
        setRecycler()
        binding.appHeader.back.setOnClickListener {
            findNavController().popBackStack()
        }

        val searchView = binding.appHeader.searchView
        // Waits for the first layout pass so the search view has a parent and size before
        // animating it in and requesting the keyboard.
        searchView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregister first so the slide-in and keyboard request run only once, not on
                // every later layout pass.
                binding.appHeader.searchView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                //Animations
                val transition: Transition? = mActivity?.let { activity ->
                    TransitionInflater.from(activity).inflateTransition(R.transition.slide_effect)
                }
                (binding.appHeader.searchView?.parent as ViewGroup?)?.let { parent ->
                    TransitionManager.beginDelayedTransition(parent, transition)
                }
                // Changing visibility after beginDelayedTransition lets the transition animate the
                // search view appearing; if mActivity is null the transition is null and
                // TransitionManager falls back to its default transition.
                binding.appHeader.searchView?.visibility = View.VISIBLE
                binding.appHeader.searchView?.let { searchView ->
                    AppUtils.showSoftKeyboard(searchView)
                }
            }
        })
    }

     /**
      * Chooses the adapter from the navigation flags in a fixed order (song, album, artist,
      * folder, favourite), so only the first true flag takes effect; if none is set, no adapter is
      * attached and search is not wired. Each branch unwraps with !!, so it relies on mActivity
      * being attached.
      */
     fun setRecycler() {
        binding.searchRv.hasFixedSize()
        // Vertical, non-reversed list; items are laid out top to bottom.
        binding.searchRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

            if (args.isSong) {
                songsAdapter = mActivity?.let {
                    SongsAdapter(
                        audioWeakrefrence.objectaudio,
                        this,
                        true,
                        it
                    )
                }!!
                binding.searchRv.adapter = songsAdapter
                setupSearch()
            } else if(args.isAlbum)
            {
                albumAdapter = mActivity?.let {
                    AlbumAdapter(
                        audioWeakrefrence.objectalbum,
                        albumClickListner = this,
                        it
                    )
                }!!
                binding.searchRv.adapter = albumAdapter
                setupSearch()

            }else if(args.isArtist)
            {
                artistAdapter = mActivity?.let { ArtistAdapter(audioWeakrefrence.objectartist,artistClickListner=this,it) }!!
                binding.searchRv.adapter  = artistAdapter
                setupSearch()
            }else if(args.isFolder)
            {

                // Unlike the other adapters, the folder adapter receives its click listener
                // through a setter rather than its constructor.
                audiosFolderAdapter = mActivity?.let { AudioFolderAdapter(audioWeakrefrence.objectAudioFolder,it) }!!
                audiosFolderAdapter.setOnClickListner(this)
                binding.searchRv.adapter = audiosFolderAdapter
                setupSearch()
            }else if(args.isFavourite)
            {
                favouriteAdapter= mActivity?.let { FavouriteSongAdapter(audioWeakrefrence.objectfav,this,it) }!!
                binding.searchRv.adapter = favouriteAdapter
                setupSearch()
            }


    }

    /**
     * Installs one listener whose branches follow the same order as setRecycler; because only one
     * adapter lateinit is initialized per screen, the first initialized check picks the active
     * adapter.
     */
    fun setupSearch() {
        val queryListener = object : SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {

            // Filters on every keystroke. When the text becomes empty, the adapter is filtered
            // with "" and then explicitly reset to the full list. For example, typing "ab" and
            // then deleting both characters ends with setData(audioWeakrefrence.objectaudio) on
            // the songs screen.
            override fun onQueryTextChange(newText: String): Boolean {
                if (::songsAdapter.isInitialized){
                        songsAdapter.filter(newText)
                        if(newText.length==0){
                            songsAdapter.setData(audioWeakrefrence.objectaudio)
                        }
                }else if(::albumAdapter.isInitialized){
                    albumAdapter.filter(newText)
                    if (newText.length == 0){
                        albumAdapter.setData(audioWeakrefrence.objectalbum)
                    }
                }else if(::artistAdapter.isInitialized){
                    artistAdapter.filter(newText)
                    if (newText.length == 0){
                        artistAdapter.setData(audioWeakrefrence.objectartist)

                    }
                }else if(::audiosFolderAdapter.isInitialized){
                    audiosFolderAdapter.filter(newText)
                    if (newText.length == 0){
                        audiosFolderAdapter.setData(audioWeakrefrence.objectAudioFolder)

                    }
                }else if(::favouriteAdapter.isInitialized){
                    favouriteAdapter.filter(newText)
                    if (newText.length == 0){
                        favouriteAdapter.setData(audioWeakrefrence.objectfav)
                    }
                }
                // Returning true tells the SearchView the change was handled.
                return true

            }

            // Submitting only re-applies the filter with the final query; unlike
            // onQueryTextChange, it never resets the list.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (::songsAdapter.isInitialized){
                    songsAdapter.filter(query)
                }else if(::albumAdapter.isInitialized){
                    albumAdapter.filter(query)
                }else if(::artistAdapter.isInitialized)
                {
                    artistAdapter.filter(query)
                }else if(::audiosFolderAdapter.isInitialized)
                {
                    audiosFolderAdapter.filter(query)
                }else if(::favouriteAdapter.isInitialized){
                    favouriteAdapter.filter(query)
                }
                return true
            }
        }

        binding.appHeader.searchView.setOnQueryTextListener(queryListener)
    }
    /**
     * If the video player is currently in picture-in-picture, its task is finished before audio
     * playback is requested, so both do not run at once.
     */
    override fun onSongClicked(position: Int, list: List<Audio>) {
        if(PlayerVideoActivity.instance != null && PlayerVideoActivity.isPipMode){
            PlayerVideoActivity.instance?.finishAndRemoveTask()
        }
        if (mActivity!=null){
            AppUtils.firebaseUserAction("onSongClicked_SearchAudioFragment","SearchAudioFragment")
                    // The bundle is built but not passed anywhere; playback is driven solely by
                    // the posted ModelPopupAudio.
                    val bundle = Bundle()
                    bundle.putInt("index", position)
                    bundle.putBoolean("new", true)
                    // Copies the tapped list into a new ArrayList, so the posted model holds its
                    // own list instance rather than the caller's list object.
                    val newList = ArrayList<Audio>()
                    newList.addAll(list)
                try {
                    // Playback permission is set before posting, so the observer of audioClicked
                    // sees it already enabled. postValue delivers the value on the main thread,
                    // and any exception is only logged.
                    GlobalValues.setAllowedToPlay(true)
                    GlobalValues.audioClicked.postValue(ModelPopupAudio(true,position,newList))

                }catch (e: Exception)
                {
                    e.printStackTrace()
                }
        }
    }
    /**
     * Builds the song row's popup menu. list[position] must be a valid index, or the lookup throws
     * before the menu is shown.
     */
    override fun onOptionsClicked(
        context: Context,
        anchorView: View,
        position: Int,
        list: List<Audio>
    ) {
        val data = list[position]
        val popUpMenu = PopupMenu(context, anchorView)
        popUpMenu.inflate(R.menu.recyclerview_audio_item_menu)
        popUpMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {

                R.id.shareAudio -> {
                    // The song path is treated as a content URI and resolved to a file path; when
                    // resolution yields null, nothing is shared.
                    val uri = Uri.parse(data.path)
                    val context = binding.root.context
                    val filePath = AppUtils.getFilePathFromContentUri(uri,context)
                    filePath?.let {
                        // Uses the private Context.shareAudio extension below, which checks that
                        // the file exists before sharing.
                        mActivity!!.shareAudio(File(it))
                    }
                }
                // Same playback request as onSongClicked, but without closing a picture-in-picture
                // video player first.
                R.id.playAudio -> {
                    if(mActivity!=null){
                        val bundle = Bundle()
                        bundle.putInt("index", position)
                        bundle.putBoolean("new", true)
                        val newList = ArrayList<Audio>()
                        newList.addAll(list)
                        try {
                            GlobalValues.setAllowedToPlay(true)
                            GlobalValues.audioClicked.postValue(ModelPopupAudio(true,position,newList))
                        }catch (e: Exception)
                        { e.printStackTrace()
                        }


                    }

                }

                R.id.favoriteAudio -> {
                    mViewmodel.insertSong(data)
                    // The toast appears as soon as insertSong is called, without waiting for the
                    // insert to finish.
                    Toast.makeText(mActivity,"added to favourite list",Toast.LENGTH_SHORT).show()
                }
                R.id.deleteAudio -> {
                    deleteAudio(data)

                }

                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popUpMenu.show()
    }

    /**
     * Popup for rows on the favourites screen: it removes a song from favourites instead of adding
     * one, and offers no delete option.
     */
    override fun onOptionsinFavouriteClicked(
        context: Context,
        anchorView: View,
        position: Int,
        list: List<Audio>
    ) {
        val data = list[position]
        val popUpMenu = PopupMenu(context, anchorView)
        popUpMenu.inflate(R.menu.favourite_item_menu)
        popUpMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.unFavoriteAudio -> {
                    // Removal goes through the view model; the adapter's current list is not
                    // changed here.
                    mViewmodel.removeSong(data)
                }
                R.id.playAudio -> {
                    if (mActivity!=null){
                        val bundle = Bundle()
                        // Unlike the other play paths, no "new" flag is put into this bundle, and
                        // the bundle itself is never used.
                        bundle.putInt("index", position)
                        val newList = ArrayList<Audio>()
                        newList.addAll(list)
                        try {
                            GlobalValues.setAllowedToPlay(true)
                            GlobalValues.audioClicked.postValue(ModelPopupAudio(true,position,newList))
                        }catch (e: Exception)
                        { e.printStackTrace()
                        }
                    }
                }
                R.id.shareAudio -> {
                    val uri = Uri.parse(data.path)
                    val context = binding.root.context
                    val filePath = AppUtils.getFilePathFromContentUri(uri,context)
                    filePath?.let {
                        mActivity!!.shareAudio(File(it))
                    }
                }

                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popUpMenu.show()
    }


    override fun sendToFavourite(item: Audio) {

    }

    /**
     * Clearing the reference lets later callbacks detect detachment through their mActivity null
     * checks.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onRenameAudio(item: Audio) {

    }

    override fun onAudioDelete(item: Audio) {

    }

     /**
      * Runs in lifecycleScope, so the work is cancelled once the fragment's lifecycle is
      * destroyed. On API 29 (Q) and below, a custom confirmation dialog is shown first. On newer
      * versions, the view model is called directly without this dialog.
      */
     fun deleteAudio(item: Audio){
        val uri = Uri.parse(item.path)
        lifecycleScope.launch {
            if (uri != null) {
                 mActivity?.let { activity ->

                 if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                     val inflater: LayoutInflater = LayoutInflater.from(mActivity)
                     // Inflated with a null parent because the AlertDialog supplies the window
                     // that hosts it.
                     val dialogView = inflater.inflate(R.layout.alert_dailog, null)
                     val message: TextView = dialogView.findViewById(R.id.alertMessage)
                     message.text= getString(R.string.do_you_want_to_delete_this)
                     val img :ImageView = dialogView.findViewById(R.id.alertImage)
                     val btnCancel:Button = dialogView.findViewById(R.id.btnCancel)
                     val btnOk:Button = dialogView.findViewById(R.id.btnOk)
                     btnOk.text = getString(R.string.delete)
                     img.setImageResource(R.drawable.ci_delete_p)

                     val builder = AlertDialog.Builder(mActivity)
                     builder.setView(dialogView)
                     val dialog = builder.create()
                     dialog.window?.apply {
                         // A transparent window background lets the dialog layout's own background
                         // shape show without the default frame.
                         setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                     }
                     // Copies the existing window attributes and overrides only the width: 85% of
                     // the screen width, so a 1080 px wide display gives a 918 px dialog.
                     val layoutParams = WindowManager.LayoutParams().apply {
                         copyFrom(dialog.window?.attributes)
                         width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                     }
                     dialog.window?.attributes = layoutParams
                     btnOk.setOnClickListener {
                         // The button callback is not a coroutine, so a new one is launched.
                         // Inside it, the media deletion finishes before the database row is
                         // removed.
                         lifecycleScope.launch {
                             mViewmodel.deleteSong(uri,activity)
                             mViewmodel.deleteSongFromDb(item)
                         }
                         // The dialog is dismissed at once, without waiting for the launched
                         // deletion to complete.
                         dialog.dismiss()

                     }

                     btnCancel.setOnClickListener {
                         dialog.dismiss()

                     }
                     dialog.show()
                 } else {
                     mViewmodel.deleteSong(uri,activity)
                     mViewmodel.deleteSongFromDb(item)
                 }

                 }
            }
        }


    }

    /**
     * Handles the result for request code 4148 only. When that result is OK, it deletes the file
     * at mViewmodel.urinew and reloads the song list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check which request code is being handled
        when (requestCode) {
            4148 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // deleted is whatever the try expression yields: the value returned by
                    // deleteAudioFile, Unit when an exception is caught, or null when urinew or
                    // mActivity is null. Only a Boolean true passes the check below.
                    val deleted = mViewmodel.urinew?.let { uri ->
                        mActivity?.let { activity ->
                            try {
                                AppUtils.deleteAudioFile(activity, uri)
                            }catch (e:Exception)
                            {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (deleted == true){
                        // Re-queries audio from the content resolver and collects the flow for as
                        // long as it emits, within lifecycleScope, pushing each emission into
                        // audioList and the songs adapter.
                        val audios = mActivity?.let { mViewmodel.getAudios(it.contentResolver) }

                        lifecycleScope.launch {
                            audios?.collect {
                                audioList = it
                                if (songsAdapter != null){
                                    songsAdapter.setData(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folder row tap: it opens the videos destination with the folder id and name under the keys
     * "idnew" and "namenew".
     */
    override fun onClickListner(id: String, name: String) {
        if (mActivity!=null){
            val bundle = bundleOf("idnew" to id,"namenew" to name)
            try {
                // navigate throws if the current destination cannot reach this action, for example
                // after a rapid double tap; the exception is caught and only logged.
                findNavController().navigate(R.id.action_global_videosFragment,bundle)
            } catch (e : Exception)
            {
                e.printStackTrace()
            }
        }
    }

    override fun onAlbumClicked(albums: Albums) {
        if (mActivity!=null){
            val bundle = Bundle()
            // The album object is passed as a Serializable under "album", so the receiving
            // fragment must read that key with the same type.
            bundle.putSerializable("album",albums)
            try {
                findNavController().navigate(R.id.action_global_albumsSongsFragment,bundle)
            }catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onArtistClicked(artist: Artist) {
        if (mActivity!=null){
            val bundle = Bundle()
            // The artist is passed as a Serializable under "artist" for the artist songs
            // destination.
            bundle.putSerializable("artist",artist)
                try {
                    findNavController().navigate(R.id.action_global_artistSongsFragment,bundle)
                }catch (e:Exception){
                    e.printStackTrace()
                }

        }

    }
    /**
     * Shares a file through a content URI from FileProvider. The authority string must match the
     * provider declared in the manifest, or getUriForFile throws. A missing file only shows a
     * toast.
     */
    private fun Context.shareAudio(file: File) {
        if (file.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The MIME type is fixed at "audio/mp3", whatever the actual file format is.
            shareIntent.type = "audio/mp3"
            val uri = FileProvider.getUriForFile(this, "com.caldarel.hdvideoplayer.provider", file)

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Wrapped in a chooser, so the user picks the receiving app every time.
            ContextCompat.startActivity(this, Intent.createChooser(shareIntent, "Share audio"), null)
        } else {
            Toast.makeText(this, "File does not exist", Toast.LENGTH_SHORT).show()
        }
    }
}
