/*
 * Shows a storage cleanup screen that adds up the sizes of three video groups from a shared view
 * model: completely watched, duplicate and larger files. Three coroutines collect the view model's
 * flows. Each emission shows or hides that group's card, sets an emptiness flag that decides the
 * shared empty state, and passes the list to a show method. The show method converts size texts to
 * bytes, stores that group's byte total and republishes the sum in occupiedSize. An observer of
 * occupiedSize renders the sum and its share of external storage on a progress bar, and the
 * per-group totals are reset when the view is destroyed.
 */
package com.caldarel.hdvideoplayer.ui.cleanup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentCleanupBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class CleanupFragment : Fragment() {
    private var mActivity: FragmentActivity? = null
    /**
     * Scoped to the hosting activity, so the same view model instance, and whatever it holds,
     * outlives this fragment's views.
     */
    private val viewModel: CleanupViewModel by activityViewModels()
    private var totalStorage: Long = 0
    private var binding: FragmentCleanupBinding? = null

    /**
     * The three flags start true and each collector flips only its own; the empty state appears
     * only when all three are true at once.
     */
    var isPlayedCompletelyEmpty = true
    var isDuplicateVideosEmpty = true
    var isLargerFilesEmpty = true
    /**
     * Sum of the three byte totals below; the show methods set it through value on the main
     * thread, and it is reset through postValue when the view or fragment goes away.
     */
    private val occupiedSize = MutableLiveData<Long>(0)
    private var watchedSizeBytes = 0L
    private var duplicateSizeBytes = 0L
    private var largerSizeBytes = 0L
    /**
     * Raised once when a collector starts and lowered on each emission it receives; the loading
     * spinner is shown while it is above zero.
     */
    private var activeObserversCount = 0


    private fun clickListners() {
        // Listeners are set only while an activity is attached. Each card button logs its event
        // and then navigates only from the callback given to AdsManager.showAppInterstitialAd, not
        // directly from the click.
        mActivity?.let { activity ->
            binding?.imageView8?.setOnClickListener {
                activity.onBackPressed()

            }
            binding?.btnWatchedVideos?.setOnClickListener {
                AppUtils.firebaseUserAction("watchedVideosButtonClicked","CleanupFragment")
                mActivity?.let {
                    AdsManager.showAppInterstitialAd(it,"CLEANUP_FRAGMENT_SHOWN") {
                        navigateToWatchedVideos()
                    }
                }
            }
            binding?.btnLargeVideos?.setOnClickListener {
                AppUtils.firebaseUserAction("largeVideosButtonClicked","CleanupFragment")
                mActivity?.let {
                    AdsManager.showAppInterstitialAd(it,"CLEANUP_FRAGMENT_SHOWN") {
                        navigateToLargerFiles()
                    }
                }
            }
            binding?.btnDuplicateVideos?.setOnClickListener {
                AppUtils.firebaseUserAction("duplicateVideosButtonClicked","CleanupFragment")
                mActivity?.let {
                    AdsManager.showAppInterstitialAd(it,"CLEANUP_FRAGMENT_SHOWN") {
                        navigateToDuplicateVideos()
                    }
                }
            }
        }

    }

    private fun navigateToDuplicateVideos() {
        // navigate throws when the current destination has no such action, for example after a
        // second quick tap once the first has already left this screen; the exception is printed
        // and swallowed.
        try {
            findNavController().navigate(CleanupFragmentDirections.actionCleanupFragmentToDuplicateFragment())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToLargerFiles() {
        try {
            findNavController().navigate(CleanupFragmentDirections.actionCleanupFragmentToLargerFilesFragment())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToWatchedVideos() {
        try {
            findNavController().navigate(CleanupFragmentDirections.actionCleanupFragmentToWatchedvideosFragment())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun duplicateObserver() {
        // Tied to the view lifecycle, so collection stops in onDestroyView and starts again with
        // the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            activeObserversCount++
            updateProgressBarVisibility()

            viewModel.getDuplicateDate().collect {
                activeObserversCount--
                updateProgressBarVisibility()
                // A non-empty list shows the card and computes its size; an empty one hides the
                // card and may switch on the shared empty state.
                if (it.isNotEmpty()) {
                    binding?.clDuplicatevideo?.visibility = View.VISIBLE
                    isDuplicateVideosEmpty = false
                    updateEmptyStateVisibility()
                    showDuplicateUi(it)
                } else {
                    isDuplicateVideosEmpty = true
                    updateEmptyStateVisibility()
                    binding?.clDuplicatevideo?.visibility = View.GONE
                }
            }
        }
    }

    private fun largerFilesObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            activeObserversCount++
            updateProgressBarVisibility()

            viewModel.getLargerFilesFromDbStorage().collect {
                activeObserversCount--
                updateProgressBarVisibility()
                // isNullOrEmpty treats a null emission like an empty list, hiding the large-files
                // card.
                if (!it.isNullOrEmpty()) {
                    binding?.clLargevideo?.visibility = View.VISIBLE
                    isLargerFilesEmpty = false
                    updateEmptyStateVisibility()
                    showLargerFilesUitData(it)
                } else {
                    isLargerFilesEmpty = true
                    updateEmptyStateVisibility()
                    binding?.clLargevideo?.visibility = View.GONE
                }
            }
        }
    }

    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is obtained before the counter is raised, unlike in the other two
            // collectors; the spinner logic is otherwise the same.
            val playedCompletely = viewModel.getEntitiesPlayedCompletely()
            activeObserversCount++
            updateProgressBarVisibility()

            playedCompletely.collect {
                activeObserversCount--
                updateProgressBarVisibility()
                if (it.isEmpty()) {
                    binding?.clWatchedvideo?.visibility = View.GONE
                    isPlayedCompletelyEmpty = true
                    updateEmptyStateVisibility()

                } else {
                    isPlayedCompletelyEmpty = false
                    updateEmptyStateVisibility()
                    binding?.emptyImage?.visibility=View.GONE
                    binding?.emptyText?.visibility=View.GONE
                    binding?.clWatchedvideo?.visibility = View.VISIBLE
                    showWatchedvideosUiData(it)
                }
            }
        }
    }

    // Parses a size text such as "12.5 MB" into bytes; unknown units give 0.
    suspend fun sizeToBytes(sizeStr: String): Long {
        return withContext(Dispatchers.IO) {
            // Everything but digits and dots is dropped before parsing, so "1,536.0 KB" becomes
            // 1536.0 and then 1536 * 1024 = 1572864 bytes; text that still fails to parse counts
            // as 0.
            val cleanedSize = sizeStr.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
            when {
                // Units are checked GB first, then MB, then KB, and the first match wins; for
                // example 1.5 GB gives 1.5 * 1024^3 = 1610612736 bytes.
                sizeStr.contains("GB") -> (cleanedSize * 1024 * 1024 * 1024).toLong()
                sizeStr.contains("MB") -> (cleanedSize * 1024 * 1024).toLong()
                sizeStr.contains("KB") -> (cleanedSize * 1024).toLong()
                else -> 0L
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showWatchedvideosUiData(videoList: List<Video>) {
        // Runs in the fragment's lifecycleScope on the main thread. Each size conversion hops to
        // IO, and setting occupiedSize.value here is allowed because value may only be set on the
        // main thread.
        lifecycleScope.launch {
            var totalSizeBytes = 0L

            for (video in videoList) {
                totalSizeBytes += sizeToBytes(video.size)
            }
            // Records this category's total and updates the sum shown at the top. Each of the three
            // categories contributes its latest total.
            watchedSizeBytes = totalSizeBytes
            occupiedSize.value = watchedSizeBytes + duplicateSizeBytes + largerSizeBytes

            val totalSize = formatSize(totalSizeBytes)
            val videoCount = videoList.size
            withContext(Dispatchers.Main) {
                binding?.tvSizeWatchedVideos?.text = totalSize

                // Only counts above 1 use the plural string; the collectors call this only with
                // non-empty lists, so a count of 1 takes the singular form.
                val text = if (videoList.size > 1) {
                    resources.getString(R.string.videos_can_be_cleaned, videoCount)
                } else {
                    getString(R.string.video_can_be_cleaned, videoCount)
                }


                binding?.tvsubWatched?.text = text


            }
        }
    }

    /**
     * Same steps as the watched group, but the result goes into duplicateSizeBytes and the
     * duplicate card's texts.
     */
    fun showDuplicateUi(duplicatevideosList: List<Video>) {
        lifecycleScope.launch {
            var totalSizeBytes = 0L

            for (video in duplicatevideosList) {
                totalSizeBytes += sizeToBytes(video.size)
            }
            duplicateSizeBytes = totalSizeBytes
            occupiedSize.value = watchedSizeBytes + duplicateSizeBytes + largerSizeBytes

            val totalSize = formatSize(totalSizeBytes)
            val videoCount = duplicatevideosList.size

            withContext(Dispatchers.Main) {
                binding?.tvSizeDuplicateVideos?.text = totalSize

                val text = if (duplicatevideosList.size > 1) {
                    resources.getString(R.string.videos_can_be_cleaned, videoCount)
                } else {
                    getString(R.string.video_can_be_cleaned, videoCount)
                }


                binding?.tvsubDuplicate?.text = text
            }
        }


    }

    /**
     * Same steps as the watched group, but the result goes into largerSizeBytes and the
     * large-files card's texts.
     */
    fun showLargerFilesUitData(largerFileList: List<Video>) {
        lifecycleScope.launch {
            var totalSizeBytes = 0L

            for (video in largerFileList) {
                totalSizeBytes += sizeToBytes(video.size)
            }
            largerSizeBytes = totalSizeBytes
            occupiedSize.value = watchedSizeBytes + duplicateSizeBytes + largerSizeBytes

            val totalSize = formatSize(totalSizeBytes)
            val videoCount = largerFileList.size

            withContext(Dispatchers.Main) {
                binding?.tvSizeLargeVideos?.text = totalSize

                val text = if (largerFileList.size > 1) {
                    resources.getString(R.string.videos_can_be_cleaned, videoCount)
                } else {
                    getString(R.string.video_can_be_cleaned, videoCount)
                }


                binding?.tvsubLarge?.text = text
            }
        }


    }

    private fun totalOccupiedSizeobserver() {
        // Observed with the view lifecycle owner, so each new view receives the current sum once
        // it is active and later changes while it stays active.
        occupiedSize.observe(viewLifecycleOwner) {
            updateOccupiedSizeUi(it)
        }

    }


    private fun updateOccupiedSizeUi(it: Long) {
        binding?.tvmeasuringValue?.text = formatSize(it)
        totalStorage = getTotalStorage()
        // Percentage of total external storage; for example, 5 GB used of 64 GB gives 7.8125,
        // which is then rounded up to 8.
        val progress = if (totalStorage > 0) {
            it.toDouble() * 100.0 / totalStorage

        } else {
            0.0
        }
        // Any nonzero share below 1 percent shows as 1 so that a small total stays visible: 100 MB
        // of 64 GB is about 0.15 and becomes 1, while exactly 0 stays 0.
        val roundedUpProgress = if (progress > 0 && progress < 1) {
            1.0
        } else {
            ceil(progress)
        }

        var display = roundedUpProgress.toString()

        binding?.progressBar?.let {
            it.progress = roundedUpProgress.toInt()
        }
    }

    private fun updateEmptyStateVisibility() {
        // Called after every emission from any of the three collectors, so the latest flags
        // decide; the storage value views hide only when all three groups are empty.
        if (isPlayedCompletelyEmpty && isDuplicateVideosEmpty && isLargerFilesEmpty) {
            binding?.emptyImage?.visibility = View.VISIBLE
            binding?.emptyText?.visibility = View.VISIBLE
            binding?.progressBar?.visibility=View.VISIBLE
            binding?.progressBar?.visibility=View.INVISIBLE
            binding?.cleanupStorage?.visibility=View.INVISIBLE
            binding?.tvmeasuringValue?.visibility=View.INVISIBLE
        } else {
            binding?.emptyImage?.visibility = View.GONE
            binding?.emptyText?.visibility = View.GONE
            binding?.progressBar?.visibility=View.VISIBLE
            binding?.cleanupStorage?.visibility=View.VISIBLE
            binding?.tvmeasuringValue?.visibility=View.VISIBLE
        }
    }




    /**
     * Picks the largest unit that reaches 1: 1572864 bytes is 1536 KB and 1.5 MB, giving "1.50
     * MB", and 512 gives "512 B". String.format uses the default locale, so the decimal separator
     * can differ.
     */
    fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0

        return when {
            gb >= 1 -> String.format("%.2f GB", gb)
            mb >= 1 -> String.format("%.2f MB", mb)
            kb >= 1 -> String.format("%.2f KB", kb)
            else -> "$bytes B"
        }
    }

    private fun updateProgressBarVisibility() {
        binding?.loadingProgress?.visibility = if (activeObserversCount > 0) View.VISIBLE else View.GONE
    }

    fun getTotalStorage(): Long {
        // Capacity of the primary external storage volume, as block count times block size in
        // bytes; it is read again on each update of the sum.
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until onDetach so the click listeners and nextNavigateTo can reach the activity; it
        // is null outside attachment.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCleanupBinding.inflate(inflater, container, false)
        AppUtils.getMain(mActivity).hidebottombar()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        occupiedSize.postValue(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can survive on the back stack while its view is gone, so the
        // totals are cleared here; otherwise a new view would start from the old sums until all
        // three groups emit again.
        watchedSizeBytes = 0L
        duplicateSizeBytes = 0L
        largerSizeBytes = 0L
        // postValue delivers the 0 asynchronously on the main thread.
        occupiedSize.postValue(0)
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated","CleanupFragment")
        // The collectors and the occupied size observer start only here, after the binding exists,
        // and all of them use the view lifecycle.
        clickListners()
        observer()
        largerFilesObserver()
        duplicateObserver()
        totalOccupiedSizeobserver()
    }

    /**
     * Delegates to the activity's nextNavigateTo extension and does nothing when no activity is
     * attached.
     */
    fun nextNavigateTo(action: NavDirections) {
        mActivity?.let {
            it.nextNavigateTo(action)
        }
    }

}
