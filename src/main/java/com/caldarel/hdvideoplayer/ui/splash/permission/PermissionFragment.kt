/*
 * First of two permission screens. Allow leads to BaseFragment's permission request, and both of
 * its outcomes, like skip, end in next(), so the flow moves on to the same screen whatever the
 * user chooses. getRequiredPermissions is not overridden here, so the permissions asked for are
 * BaseFragment's own.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.base.BaseFragment

/**
 * Asks for the media permissions (videos and music); granted, refused or skipped, it goes on to
 * the notification permission (SecondPermissionFragment).
 */
class PermissionFragment : BaseFragment() {
    /**
     * previousFragment records where the flow began. It is passed unchanged to the second screen,
     * which uses it to choose how to finish.
     */
    private val args: PermissionFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same layout as the second screen; only the message differs.
        view.findViewById<TextView>(R.id.permission_message).setText(R.string.media_permission_message)
        view.findViewById<View>(R.id.allow).setOnClickListener { getPermission() }
        view.findViewById<View>(R.id.skip).setOnClickListener { next() }
    }

    override fun onPermissionsGranted() = next()

    override fun onPermissionsDenied(deniedPermissions: List<String>) = next()

    private fun next() {
        // The navigation action carries previousFragment forward as its argument.
        findNavController().navigate(
            PermissionFragmentDirections.ActionPermissionFragmentToSecondPermissionFragment(args.previousFragment)
        )
    }
}
