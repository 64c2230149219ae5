/*
 * Shows the current song sort order as two radio groups and, on OK, joins the checked pair back
 * into one sort type. onViewCreated splits the type into a field (type / 2) and a direction (type
 * % 2), and sortTypeOf reverses that. The listener lives in the companion, so every instance of
 * the dialog reports to the same one.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.audiossorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.AudiosSortingDialogBinding
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.listners.OnAudiosSortChangedListner
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Picks the order of the music lists: by name, date or size (the main group), ascending or
 * descending (sub1, sub2). The choice is the sort type 0 name A-Z, 1 name Z-A, 2 oldest first,
 * 3 newest first, 4 smallest first, 5 largest first; OK stores it (AUDIO_SORT_TYPE, which the
 * lists observe, and the preferences) and tells the listener set with [setlistner].
 */
class AudiosSortingDialog(private val sortingType: Int = 2) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    private var binding: AudiosSortingDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AudiosSortingDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // Clamped so that an unknown stored value still checks a button. 9 becomes 5, which gives
        // radioSize and sub2; 3 gives radioDate (3 / 2 = 1) and sub2 (3 % 2 = 1).
        val type = sortingType.coerceIn(0, 5)
        b.radioGroupMainSorting.check(
            when (type / 2) {
                0 -> R.id.radioName
                1 -> R.id.radioDate
                else -> R.id.radioSize
            }
        )
        b.radioGroupSubSorting.check(if (type % 2 == 0) R.id.sub1 else R.id.sub2)
        b.tvCancel.setOnClickListener { dismiss() }
        b.tvOk.setOnClickListener {
            val chosen = sortTypeOf(b.radioGroupMainSorting.checkedRadioButtonId, b.radioGroupSubSorting.checkedRadioButtonId)
            AUDIO_SORT_TYPE.value = chosen
            context?.let { AppPreference.saveAudiosSortType(it, chosen) }
            // isChanged compares with the constructor value, not the clamped one, so a start value
            // of 9 always reports a change.
            listner?.onSortChanged(chosen != sortingType, chosen)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Held by the companion, so it stays set after the dialog closes until setlistner replaces
         * or clears it.
         */
        private var listner: OnAudiosSortChangedListner? = null

        /** The screen told of the next choice; the latest call replaces the earlier one. */
        fun setlistner(listner: OnAudiosSortChangedListner?) {
            this.listner = listner
        }

        /** The sort type of a main button (name, date, size) and a sub button (sub1 ascending). */
        fun sortTypeOf(mainId: Int, subId: Int): Int {
            val main = when (mainId) {
                R.id.radioDate -> 1
                R.id.radioSize -> 2
                else -> 0
            }
            // radioSize with sub2 gives 2 * 2 + 1 = 5. An unknown main id counts as name, and any
            // sub id other than sub2 counts as the first direction.
            return main * 2 + if (subId == R.id.sub2) 1 else 0
        }
    }
}
