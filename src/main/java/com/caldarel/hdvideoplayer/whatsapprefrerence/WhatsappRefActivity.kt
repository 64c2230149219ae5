/*
 * Hosts a single fragment chosen by the launching intent. onCreate inflates the view binding,
 * applies R.color.white to the status bar, hides the navigation bar, and then calls loadFragment
 * to put either the download-guidance fragment or the status fragment into the container.
 */
package com.caldarel.hdvideoplayer.whatsapprefrerence

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.cyveDex.util.Memory
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ActivityWhatsappRefBinding
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment
import com.caldarel.hdvideoplayer.ui.video_downloader.guidance.DownloadGuidanceHolderFragment
import com.caldarel.hdvideoplayer.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsappRefActivity : Hilt_WhatsappRefActivity() {

    var binding : ActivityWhatsappRefBinding? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsappRefBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        Memory.changeStatusBarColor(R.color.white, this, true)
        AppUtils.hideNavigationBar(this)

        loadFragment()

    }


    private fun loadFragment() {

        // Only the exact extra value "download" selects DownloadGuidanceHolderFragment; a missing
        // extra (null) or any other string falls to StatusHomeFragment.
        val fragment : Fragment = when (intent.getStringExtra("where")){
            "download" -> {
                DownloadGuidanceHolderFragment()
            }
            else ->{
                StatusHomeFragment()
            }
        }

        val language = AppUtils.getLocaleLanguage()

        Log.e("checkLanguage", "Not Korean :$language")
        // replace removes any fragment already in whats_container_view, so when onCreate runs
        // again after recreation, the restored fragment is swapped for a fresh one rather than
        // stacked under it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.whats_container_view, fragment).commit()
    }

}
