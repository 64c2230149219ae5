/*
 * Shows a full-screen bottom sheet with details of one Audio item taken from the fragment
 * arguments. Title, artist and a path resolved from the item's URI string are filled in straight
 * away. Album, size and date added are then looked up on the IO dispatcher in the fragment's
 * lifecycleScope and written back into the binding. Both fill-in steps need the activity, which is
 * held only between onAttach and onDetach.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldarel.hdvideoplayer.databinding.FragmentAudioInfoBottomSheetBinding
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.SongsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileInfoBottomSheet : BottomSheetDialogFragment() {

    private var audio: Audio?=null
    var binding: FragmentAudioInfoBottomSheetBinding ?=null
    var mActivity: FragmentActivity? = null
    var songSize:String?=""
    var dateAdded:String?=""
    var albumName:String=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The caller must store a serializable Audio under the key "audio"; the non-null cast
        // throws if it is absent.
        audio = arguments?.getSerializable("audio") as Audio
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is allowed to extend past the screen insets, the system bars are hidden but
        // can be swiped back in briefly, and the layout fills the screen.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.let { window ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudioInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no Audio was set, the detail fields stay as the layout defines them, but the OK
        // button still dismisses.
        audio?.let {
            getSongSizeAndDate(it)
            setUi(it)
        }
        setClickListners()
        // Clear any system-bar padding and consume the insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            WindowInsetsCompat.CONSUMED
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the navigation bar is hidden again each time the sheet
        // returns to the foreground.
        AppUtils.hideNavigationBarFromDialog(this)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // setUi and getSongSizeAndDate read this field and do nothing while it is null.
        mActivity=requireActivity()
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    private fun setClickListners(){
        binding?.okbtn?.setOnClickListener {
            dismiss()
        }
    }
    private fun setUi(item:Audio){
        mActivity?.let { activity ->
            var path= AppUtils.getPathFromUri(activity, Uri.parse(item.path))
            binding?.let {
                it.titleDetail.text=item.title
                it.ArtistDetail.text=item.artist
                it.PathDetail.text=path
            }
        }
    }
    private fun getSongSizeAndDate(item:Audio){
        mActivity?.let { activity ->
            lifecycleScope.launch {
                // Only an empty album name triggers a lookup; a null result is shown as an empty
                // string.
                if(item.albumName=="") {
                    albumName = getAlbumNameByUri(activity, item.path) ?: ""
                    binding?.AlbubDetail?.text = albumName
                } else {
                    binding?.AlbubDetail?.text = item.albumName
                }
                // The lookups run one after another: size is fetched only after the album lookup
                // has returned, and the date only after the size.
                songSize = getSongSize(activity, item.path)
                binding?.SizeDetail?.text=songSize
                dateAdded = getDateAddedOfSong(activity, item.path)
                binding?.DateDetail?.text=dateAdded
            }
        }
    }
    /**
     * The query runs on Dispatchers.IO, and the caller resumes on its own dispatcher with the
     * result.
     */
    private suspend fun getAlbumNameByUri(context: Context, songUri: String): String? {
        val uri = Uri.parse(songUri)
        return withContext(Dispatchers.IO) {
            uri?.let { SongsUtil.getAlbumName(context, it) }
        }
    }
    /**
     * It follows the same pattern as the album lookup; the result is stored in songSize and shown
     * as given, including null.
     */
    suspend fun getSongSize(context: Context, songUri: String): String? {
        val uri = Uri.parse(songUri)
        return withContext(Dispatchers.IO) {
            uri?.let {
                SongsUtil.getSongSize(context, it)
            }
        }
    }
    /**
     * It uses the same IO-dispatcher pattern; the caller stores the result in dateAdded before
     * showing it.
     */
    suspend fun getDateAddedOfSong(context: Context, songUri: String): String? {
        val uri = Uri.parse(songUri)
        return withContext(Dispatchers.IO) {
            uri?.let {
                SongsUtil.getSongDateAdded(context, it)
            }
        }
    }

}
