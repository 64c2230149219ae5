package com.caldarel.hdvideoplayer.ui.straming

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StreamingScreenTest {

    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun MainActivity.open(destination: Int): Fragment {
        getNavController()!!.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun aTypedLinkIsCheckedPlayedAndKeptInTheHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stream = activity.open(R.id.streamingFragment) as StreamingFragment
        val field = stream.requireView().findViewById<EditText>(R.id.editText)
        val open = stream.requireView().findViewById<android.view.View>(R.id.openlink)

        field.setText("")
        open.performClick()
        assertEquals(activity.getString(R.string.enter_url), field.error)
        field.setText("not a link")
        open.performClick()
        assertEquals(activity.getString(R.string.check_url_format), field.error)

        field.setText("https://media.example.com/live/index.m3u8")
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerVideoActivity::class.java.name, started.component?.className)
        assertEquals("https://media.example.com/live/index.m3u8", started.getStringExtra("uri"))

        val history = activity.open(R.id.videoStreamHistoryFragment)
        val rows = history.requireView().findViewById<RecyclerView>(R.id.rv_video_stream)
        awaitMain { (rows.adapter?.itemCount ?: 0) == 1 }
        assertEquals(1, rows.adapter?.itemCount)
    }
}
