package com.caldarel.hdvideoplayer.ui.video_downloader

import android.content.Intent
import android.view.View
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.Downloads
import com.caldarel.hdvideoplayer.whatsapprefrerence.WhatsappRefActivity

/**
 * The three buttons of the downloader screen; [kind] tells them apart. 0 opens the typed address,
 * 1 shows the how-to-download guide, 2 shows the downloads panel over the screen (Back closes it).
 */
class FragmentClickListener(private val fragment: DownloaderMainFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.onClick(view)
            1 -> {
                val context = fragment.context ?: return
                context.startActivity(
                    Intent(context, WhatsappRefActivity::class.java).putExtra("where", "download")
                )
            }
            2 -> fragment.childFragmentManager.beginTransaction()
                .add(R.id.main, Downloads())
                .addToBackStack(null)
                .commit()
        }
    }
}
