/*
 * Shows the exit prompt over the main activity, with the bottom bar and banner ad hidden. Exit
 * sets ExitAdActivity's counter flag, starts that activity and finishes this one. Cancel restores
 * the bar if it was visible on entry, then pops the back stack.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.exitadactivity.ExitAdActivity
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether to leave the app. Exit opens the closing screen (ExitAdActivity, which shows the
 * time spent in the app and then closes the task); Cancel goes back to the screen before.
 */
@AndroidEntryPoint
class ExitFragment : Hilt_ExitFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_ExitFragment", "ExitFragment")
        val main = AppUtils.getMain(requireActivity())
        // Cancel gives the bottom bar back to a section that showed it.
        val barShown = main.binding.bottomNavigationView.visibility == View.VISIBLE
        main.hidebottombar()
        main.hideBannerAd()
        view.findViewById<Button>(R.id.btnExit).setOnClickListener { exitApp() }
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            if (barShown) main.showbottombar()
            findNavController().popBackStack()
        }
    }

    private fun exitApp() {
        // Does nothing once the fragment is detached.
        val activity = activity ?: return
        // Set before startActivity, so the flag is already true when ExitAdActivity starts.
        ExitAdActivity.startcounter.value = true
        startActivity(Intent(activity, ExitAdActivity::class.java))
        // Finishing the current activity leaves ExitAdActivity as the screen on display.
        activity.finish()
    }
}
