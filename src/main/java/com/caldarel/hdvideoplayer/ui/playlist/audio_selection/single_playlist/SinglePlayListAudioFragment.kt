/*
 * Shows the songs of one audio playlist and starts playback from them. onCreate asks
 * SinglePlaylistAudioViewModel to load the playlist named by the playlistid navigation argument.
 * onViewCreated observes playlistAudios, rebuilds the RecyclerView adapter and count label on each
 * emission, and caches the list in allList for the play-all and shuffle buttons. Playback is
 * requested by setting GlobalValues.allowedToPlay and posting a ModelPopupAudio to
 * GlobalValues.audioClicked, after finishing a PlayerVideoActivity that is in picture-in-picture
 * mode. A removal event from the view model, or a fragment result under the key "inserted",
 * reloads the list.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentSinglePlayListAudioBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet.VideoOptionPlaylistBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SinglePlayListAudioFragment : Hilt_SinglePlayListAudioFragment(),
    SinglePlaylistAudioAdapter.PlaylistSelection {
    /**
     * binding uses !!, so it throws NullPointerException if read before onCreateView assigns
     * _binding.
     */
    var _binding: FragmentSinglePlayListAudioBinding? = null
    val binding get() = _binding!!

    /**
     * Stays null until the first playlistAudios emission; while it is null or empty, the play-all
     * and shuffle buttons do nothing.
     */
    private var allList: List<Audio>? = null
    private val mViewModel: SinglePlaylistAudioViewModel by viewModels()
    private val args: SinglePlayListAudioFragmentArgs by navArgs()
    /**
     * Set in onAttach and cleared in onDetach, so the null checks below skip work when the
     * fragment is not attached.
     */
    internal var mActivity: FragmentActivity? = null
    /**
     * Result key watched on the activity's supportFragmentManager; any result posted under it
     * reloads the playlist.
     */
    private val videoDataKey = "inserted"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate rather than onCreateView, so recreating the view reuses the
        // data already held by the view model.
        mViewModel.getPlaylistAudios(args.playlistid)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSinglePlayListAudioBinding.inflate(inflater, container, false)
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvPlayAll.setOnClickListener {
            AppUtils.firebaseUserAction("play all button clicked ","SinglePlaylistAudioFragment")

            allList?.let { songs ->
                if (songs.isNotEmpty()) {

                // Copied into a new ArrayList so that the posted ModelPopupAudio keeps its own
                // list even if allList is replaced by a later emission.
                val songCopy = ArrayList(songs)
                val instance = PlayerVideoActivity.instance_2
                // A video playing in picture-in-picture is finished and its task removed before
                // audio playback is requested.
                if((instance != null) && PlayerVideoActivity.isPipMode()){
                    val instance2 = PlayerVideoActivity.instance_2
                    instance2?.finishAndRemoveTask()
                }
                if (mActivity != null) {
                    GlobalValues.allowedToPlay = true
                    // postValue delivers on the main thread; this starts from index 0 with the
                    // unshuffled copy and the playlist's folder name.
                    GlobalValues.audioClicked.postValue(
                        ModelPopupAudio(
                            true,
                            0,
                            songCopy,
                            0L,
                            args.foldername
                        )
                    )
                }
            }
        }
        }

        binding.icShuffle.setOnClickListener {
            AppUtils.firebaseUserAction("shuffle button clicked","SinglePlaylistAudioFragment")
            allList?.let { songs ->
                if (songs.isNotEmpty()) {
                    val instance = PlayerVideoActivity.instance_2
                    if((instance != null) && PlayerVideoActivity.isPipMode()){
                        val instance2 = PlayerVideoActivity.instance_2
                        instance2?.finishAndRemoveTask()
                    }
                    val songCopy = ArrayList(songs)
                    val instance2 = PlayerVideoActivity.instance_2
                    if((instance2 != null) && PlayerVideoActivity.isPipMode()){
                        val instance3 = PlayerVideoActivity.instance_2
                        instance3?.finishAndRemoveTask()
                    }
                    // The shuffle runs inside lifecycleScope, so if the fragment is destroyed
                    // first, the coroutine is cancelled and nothing is posted.
                    lifecycleScope.launch {
                        val shuffledList = shuffleAudioList(songCopy) // Shuffle off the main thread
                        if (mActivity != null) {
                            AppUtils.firebaseUserAction("onSongClicked_SongsFragment", "SongsFragment")
                            GlobalValues.allowedToPlay = true
                            GlobalValues.audioClicked.postValue(
                                ModelPopupAudio(
                                    true,
                                    0,
                                    ArrayList(shuffledList),
                                    0L,
                                    args.foldername
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.addPlaylist.setOnClickListener {
            AppUtils.firebaseUserAction("add new, button clicked","SinglePlaylistAudioFragment")
            // Passes the same playlist id to the multi-select screen, so songs chosen there are
            // added to this playlist.
            mActivity?.nextNavigateTo(
                SinglePlayListAudioFragmentDirections.actionSinglePlaylistAudioFragmentToMultiSelectAudioFragment(
                    args.playlistid
                )
            )
        }


        return binding.root

    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Opens the option sheet for one song: choice 0 removes it from the playlist, 1 shares it, 2
     * shows its details; any other value is ignored.
     */
    override fun onMenuClick(item: Audio, position: Int) {
        AppUtils.firebaseUserAction("playlist menu clicked","SinglePlaylistAudioFragment")
        val videoOptionBottomSheet = VideoOptionPlaylistBottomSheetFragment()
        videoOptionBottomSheet.show(parentFragmentManager, "")

        videoOptionBottomSheet.setOptionSelected(object :
            VideoOptionPlaylistBottomSheetFragment.OptionSelectedListener {
            override fun onOptionSelected(selectedPosition: Int) {
                videoOptionBottomSheet.dismiss()
                when (selectedPosition) {
                    0 -> {
                        lifecycleScope.launch {
                            // removeAudioFromFavourite suspends, so it runs in lifecycleScope; the
                            // list is reloaded when mViewModel.remove emits, as observed in
                            // onViewCreated.
                            mViewModel.removeAudioFromFavourite(item.id, args.playlistid)
                        }
                    }

                    1 -> {
                         shareAudio(requireContext(), item)
                    }

                    2 -> {
                        val audiopath = item.path
                        // Maps the Audio onto a Video so that VideoInfoBottomSheetFragment can
                        // display it; numeric fields become strings, and the file path travels
                        // separately under "uri".
                        val newvideoobject = Video(
                            id = item.id.toLong(),
                            title = item.title,
                            duration = item.duration.toString(),
                            size = item.size.toString(),
                            date = item.date.toString(),
                            isChecked = item.isChecked
                        )
                        val bottomSheetFragment = VideoInfoBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("video", newvideoobject)
                        bundle.putString("uri", audiopath)
                        bottomSheetFragment.arguments = bundle
                        bottomSheetFragment.show(parentFragmentManager, "")
                    }
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated single playlist audio ","SinglePlaylistAudioFragment")

        mActivity?.let {
            AppUtils.getMain(it).hidebottombar()
            binding.playlistname.text = args.foldername
            val totalaudioInPlaylist = mViewModel.playlistAudios
            // peekContent reads the event without consuming it, so a recreated view still gets the
            // last list; each emission builds a fresh adapter with this fragment as the selection
            // callback.
            totalaudioInPlaylist.observe(viewLifecycleOwner) { event ->
                val audioList = event.peekContent()
                val audioAdapter = SinglePlaylistAudioAdapter(audioList,this)
                binding.videoRv.layoutManager = LinearLayoutManager(requireContext())
                binding.videoRv.adapter = audioAdapter
                // Singular for zero or one item, so 0 gives "0 Song", 1 gives "1 Song" and 3 gives
                // "3 Songs".
                val result = if (audioList.size <= 1) {
                    "Song"
                } else {
                    "Songs"
                }

                binding.videocount.text = "${audioList.size} $result"

                allList = audioList
            }
        }

        // Registered with this fragment as the lifecycle owner, so the listener stops receiving
        // results once the fragment is destroyed.
        mActivity?.supportFragmentManager?.setFragmentResultListener(
            videoDataKey, this
        ) { _, _ ->
            mViewModel.getPlaylistAudios(args.playlistid)
        }

        mViewModel.remove.observe(viewLifecycleOwner, EventObserver {
            mViewModel.getPlaylistAudios(args.playlistid)
        })

    }

    /**
     * Plays the tapped song. The list is copied into queuelist, the original is passed to
     * AudioPlayerService.setList, the app navigates to audioPlayerFragment with the index, a "new"
     * flag and the folder name, and finally a ModelPopupAudio starting at the tapped position is
     * posted.
     */
    override fun selection(position: Int, list: List<Audio>) {
        val queuelist: ArrayList<Audio> = ArrayList()
        queuelist.addAll(list)
        val instance2 = PlayerVideoActivity.instance_2
        if((instance2 != null) && PlayerVideoActivity.isPipMode()){
            val instance3 = PlayerVideoActivity.instance_2
            instance3?.finishAndRemoveTask()
        }
        if (mActivity != null) {
            AppUtils.firebaseUserAction("playlist song clicked","SinglePlaylistAudioFragment")
            AudioPlayerService.setList(list as ArrayList<Audio>)
            mActivity?.let {
                AppUtils.getMain(it).hidebottombar()
            }
            val foldername = args.foldername
            val bundle = Bundle()
            bundle.putInt("index", position)
            bundle.putBoolean("new", true)
            bundle.putString("nameOfFolder", foldername)
            // Navigation errors are printed and swallowed, so the playback request below is still
            // posted even if the player screen cannot open.
            try {
                if (mActivity != null) {
                    try {
                        val navController = AppUtils.getMain(mActivity!!).navController
                        if (navController != null) {
                            navController.navigate(R.id.audioPlayerFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Posted after navigation, so the player screen may already be on the back stack when
            // observers of audioClicked react.
            GlobalValues.allowedToPlay = true
            GlobalValues.audioClicked.postValue(
                ModelPopupAudio(true, position, queuelist, 0L, args.foldername)
            )
        }
    }

    fun shareAudio(context: Context, item: Audio) {
        // The stored path is parsed as a content Uri and resolved to a file path through AppUtils;
        // if that resolution returns null, nothing is shared.
        val audiopath = Uri.parse(item.path)
        binding.root.context?.let { rootContext ->
            AppUtils.getFilePathFromContentUri(audiopath, rootContext)?.let { path ->
                val file = File(path)
                AppUtils.shareAudio(context, file)
            }
        }
    }

    /**
     * Returns a shuffled copy on the Default dispatcher and leaves the input unchanged; null gives
     * an empty list, and for example [a, b, c] gives some ordering of the same three songs.
     */
    suspend fun shuffleAudioList(list: List<Audio>?): List<Audio> =
        withContext(Dispatchers.Default) {
            return@withContext list?.let { songs ->
                val mutableList = ArrayList(songs)
                mutableList.shuffle()
                mutableList
            } ?: emptyList()
        }


}
