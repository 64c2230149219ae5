/*
 * Lists the user's favourite songs and turns taps on them into playback requests. The
 * activity-scoped FavoriteViewModel supplies the list through its favourites LiveData, and
 * onResume asks it to reload. Each update refills templistnew, the adapter and
 * audioWeakrefrence.objectfav. A tap, or Play in an item's popup menu, posts a ModelPopupAudio
 * with a copy of templistnew and the chosen position to GlobalValues.audioClicked. The popup can
 * also share the file through a FileProvider chooser or remove the song through the view model.
 */
package com.caldarel.hdvideoplayer.ui.favorite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentFavoriteBinding
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteCLickListner
import com.caldarel.hdvideoplayer.ui.favorite.adapter.FavouriteSongAdapter
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment(), FavouriteCLickListner {
    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    /**
     * Set to null in onDestroy, so every use goes through a safe call.
     */
    var binding: FragmentFavoriteBinding? = null
    /**
     * Captured in onAttach and cleared in onDetach; the null checks on it stop play requests from
     * being posted while the fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    var adsAdded = false
    var videoarraylist = ArrayList<Audio>()
    var adCount = 0
    /**
     * Mirror of the latest favourites list, and the source of every play queue posted from here,
     * whatever list the adapter passes in.
     */
    var templistnew = ArrayList<Audio>()
    var isAdAvailable = false
    private var favouriteAdapter: FavouriteSongAdapter? = null

    val viewModel:FavoriteViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        AppUtils.firebaseUserAction("onCreateView_FavoriteFragment", "FavoriteFragment")

           return binding?.root
    }



    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null

    }


    override fun onResume() {
        super.onResume()
        // Requests a fresh list on every resume; the result arrives through the observer set up in
        // onViewCreated.
        viewModel.getFavourites()
    }



    override fun onSongClicked(position: Int, list: List<Audio>) {
        var trimmedPosition = position
        // When isAdAvailable is set, the adapter position is first mapped through
        // divideAndSubtract.
        if (isAdAvailable){
            trimmedPosition =  divideAndSubtract(position)
        }
        // A player activity still open in picture-in-picture is closed and removed from recents
        // before the new request is posted.
        if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode){
            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
        }
        if (mActivity != null){

            AppUtils.firebaseUserAction("onSongClicked_FavoriteFragment", "FavoriteFragment")
            // A separate copy is posted, so a later clear and refill of templistnew by the
            // observer does not change the queue already sent.
            val tempList = ArrayList<Audio>()
            tempList.addAll(templistnew)

            try{
                // postValue delivers later on the main thread, so observers of audioClicked see
                // allowedToPlay already true.
                GlobalValues.allowedToPlay = true
                GlobalValues.audioClicked.postValue(ModelPopupAudio(true,trimmedPosition,tempList, 0L, "Favourites"))

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

    override fun onOptionsinFavouriteClicked(context: Context,anchorView:View,position: Int,list:List<Audio>){
        var trimmedPosition = position
        // Share and unfavourite read the song from the passed list at the raw position, while Play
        // uses the trimmed position into templistnew.
        val audio = list[position]
        if (isAdAvailable){
            trimmedPosition =  divideAndSubtract(position)
        }
        val popupMenu = PopupMenu(context, anchorView)
        popupMenu.inflate(R.menu.favourite_item_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.playAudio -> {
                    if (mActivity != null){

                        AppUtils.firebaseUserAction("onSongClicked_FavoriteFragment", "FavoriteFragment")
                        val tempList = ArrayList<Audio>()
                        tempList.addAll(templistnew)

                        try{
                            GlobalValues.allowedToPlay = true
                            GlobalValues.audioClicked.postValue(ModelPopupAudio(true,trimmedPosition,tempList, 0L, "Favourites"))

                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    }
                    true
                }

                R.id.shareAudio -> {
                    // The stored path is parsed as a Uri and turned into a file path by AppUtils;
                    // when no path comes back, nothing is shared.
                    val file  = Uri.parse(audio.path)

                    binding?.root?.context?.let {context->
                        val filePath = AppUtils.getFilePathFromContentUri(file,context)
                        filePath?.let {
                            val file = File(it)
                            shareAudio(mActivity!!,file)
                        }

                    }
                    true
                }
                R.id.unFavoriteAudio -> {
                    // Only the view model is told; the list on screen changes when favourites
                    // emits again.
                    viewModel.removeSong(audio)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    private fun shareAudio(context: Context, file: File) {
        if (file.exists()) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "audio/mp3"
                // The file is sent as a content Uri from the app's FileProvider authority rather
                // than as a raw path; a missing file shows a toast instead.
                val fileUri = FileProvider.getUriForFile(context, "com.caldarel.hdvideoplayer.provider", file)
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share audio")
            ContextCompat.startActivity(context, shareIntent, null)
        } else {
            Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
        }

        // The event is logged whether or not the file existed.
        AppUtils.firebaseUserAction("shareAudio_FavoriteFragment", "FavoriteFragment")

    }

    /**
     * Subtracts one for every full seven positions: 6 stays 6, 7 becomes 6, 13 becomes 12 and 14
     * becomes 12.
     */
    fun divideAndSubtract(position: Int): Int {
        val result = position / 7
        return position - result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is filled by the favourites observer, with this fragment as
        // its click listener.
        favouriteAdapter = FavouriteSongAdapter(emptyList(), this, view.context)
        binding?.favouriteRecyclerView?.adapter = favouriteAdapter
        // The shown songs are the play queue and what the search on this tab looks through.
        viewModel.favourites.observe(viewLifecycleOwner) { songs ->
            templistnew.clear()
            templistnew.addAll(songs)
            audioWeakrefrence.objectfav = songs
            favouriteAdapter?.setData(songs)
        }
    }


}
