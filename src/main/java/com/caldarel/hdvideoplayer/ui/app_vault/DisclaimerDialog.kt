/*
 * A DialogFragment that inflates its layout in onCreateView, sets the title, subtitle and button
 * texts from string resources, and closes when OK is pressed. AppVaultFragment's menu icon is what
 * shows it.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.DialogDisclaimerBinding

/**
 * The vault's disclaimer, opened from the unlock screen's menu; OK closes it.
 */
class DisclaimerDialog : DialogFragment() {

    /**
     * Held only while the view exists, and cleared in onDestroyView.
     */
    private var binding: DialogDisclaimerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDisclaimerBinding.inflate(inflater, container, false)
        // Clearing the window background leaves only the layout's own shape visible. The safe
        // calls cover the case where no dialog exists, when the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.tvSelectFile?.setText(R.string.disclaimer)
        binding?.tvSubtitle?.setText(R.string.uninstall_disclaimer)
        binding?.btnOk?.setText(R.string.ok)
        // dismiss() removes the dialog and its fragment. Nothing is returned to the caller.
        binding?.btnOk?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
