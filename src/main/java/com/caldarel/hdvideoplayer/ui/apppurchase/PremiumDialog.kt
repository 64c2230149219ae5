/*
 * Shows a closable offer with two choices, going pro or watching a video, and passes the pick on
 * through PremiumDialogListener. Nothing beyond closing happens unless setListner was called
 * first. The shared mp3 flag decides the title when the view is created.
 */
package com.caldarel.hdvideoplayer.ui.apppurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.DialogPremiumBinding

/**
 * Offers a locked feature (the mp3 converter past its free uses) either with pro or for one
 * rewarded video. The choice goes to the listener; the dialog itself unlocks nothing.
 */
class PremiumDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogPremiumBinding? = null
    /**
     * Without a listener the buttons still close the dialog, but nothing else happens.
     */
    private var listener: PremiumDialogListener? = null

    fun setListner(listener: PremiumDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPremiumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Read only when the view is built, so setMp3 must be called before the dialog is
            // shown; when false the layout's own title stays.
            if (mp3) {
                tvPremium.text = getString(R.string.convert_to_mp3)
            }
            ivCross.setOnClickListener { dismiss() }
            tvUnlock.setOnClickListener {
                dismiss()
                listener?.onUnlockThemeClick()
            }
            tvWatchVideo.setOnClickListener {
                dismiss()
                listener?.onWatchVideoClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists: full width, height of its content and a
        // transparent window background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** True when the dialog offers the mp3 converter; shared by every PremiumDialog. */
        @JvmField
        var mp3: Boolean = false

        fun setMp3(value: Boolean) {
            mp3 = value
        }
    }
}
