/*
 * Second permission screen, with the same layout as the first. Granting, refusing or skipping all
 * end in done(), which reads previousFragment to choose the exit. From the splash flow it starts
 * MainActivity and finishes the splash activity; from anywhere else it pops back past the first
 * permission screen.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.base.BaseFragment
import com.caldarel.hdvideoplayer.ui.MainActivity

/**
 * Asks for the notification permission (Android 13+; earlier ones need none). Then, coming from
 * the splash screen, the main screen starts; otherwise both permission screens close.
 */
class SecondPermissionFragment : BaseFragment() {
    private val args: SecondPermissionFragmentArgs by navArgs()

    /**
     * Below Android 13 the list is empty, because notifications need a runtime permission only
     * from that version on.
     */
    override fun getRequiredPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.permission_message).setText(R.string.enable_notifications)
        view.findViewById<View>(R.id.allow).setOnClickListener { getPermission() }
        view.findViewById<View>(R.id.skip).setOnClickListener { done() }
    }

    override fun onPermissionsGranted() = done()

    override fun onPermissionsDenied(deniedPermissions: List<String>) = done()

    private fun done() {
        // An exact string match. Any other value takes the pop branch.
        if (args.previousFragment == "splash") {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            // Finishing removes the splash activity, so back from the main screen does not return
            // to it.
            requireActivity().finish()
        } else {
            // The second argument makes the pop inclusive, so permission_fragment is removed too
            // and both permission screens leave together.
            findNavController().popBackStack(R.id.permission_fragment, true)
        }
    }
}
