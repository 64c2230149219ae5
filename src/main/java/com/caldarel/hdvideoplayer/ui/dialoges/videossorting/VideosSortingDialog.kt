/*
 * Shows the current video sort order as two radio groups and, on OK, joins the checked pair back
 * into one type with sortTypeOf. Unlike the audio dialog, both the starting type and the listener
 * come from the fragment arguments, so each instance reports to its own listener.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.videossorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentVideosSortingDialogBinding
import com.caldarel.hdvideoplayer.ui.dialoges.videossorting.listners.OnSortChangedListner
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Picks the order of the video lists (the graph's videosSortingDialog): by name, date, size or
 * length (the main group), in one direction or the other (sub1, sub2), which gives the sort type
 * of VideoSorting (0 name A-Z ... 7 shortest first). Its arguments are "sortingType" (the order
 * shown) and, from the folder's videos, "listener" (VideosSortingDialogArgs). OK stores the choice
 * (SORT_TYPE, which the lists observe, and the preferences) and tells the listener.
 */
class VideosSortingDialog : BottomSheetDialogFragment() {

    private var binding: FragmentVideosSortingDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosSortingDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // Missing arguments start from 0, name A-Z.
        val sortingType = arguments?.getInt("sortingType", 0) ?: 0
        @Suppress("DEPRECATION")
        val listener = arguments?.get("listener") as? OnSortChangedListner
        // Clamped to the eight types. 6 gives 6 / 2 = 3 (radioLength) and 6 % 2 = 0 (sub1); 12 is
        // treated as 7.
        val type = sortingType.coerceIn(0, 7)
        b.radioGroupMainSorting.check(
            when (type / 2) {
                0 -> R.id.radioName
                1 -> R.id.radioDate
                2 -> R.id.radioSize
                else -> R.id.radioLength
            }
        )
        b.radioGroupSubSorting.check(if (type % 2 == 0) R.id.sub1 else R.id.sub2)
        b.tvCancel.setOnClickListener { dismiss() }
        b.tvOk.setOnClickListener {
            val chosen = sortTypeOf(b.radioGroupMainSorting.checkedRadioButtonId, b.radioGroupSubSorting.checkedRadioButtonId)
            SORT_TYPE.value = chosen
            context?.let { AppPreference.saveSortType(it, chosen) }
            // isChanged compares with the argument as it was passed, before clamping.
            listener?.onSortChanged(chosen != sortingType, chosen)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The sort type of a main button (name, date, size, length) and a sub button (sub2 the other way). */
        fun sortTypeOf(mainId: Int, subId: Int): Int {
            val main = when (mainId) {
                R.id.radioDate -> 1
                R.id.radioSize -> 2
                R.id.radioLength -> 3
                else -> 0
            }
            // radioLength with sub2 gives 3 * 2 + 1 = 7. Unknown ids fall back to name and the
            // first direction.
            return main * 2 + if (subId == R.id.sub2) 1 else 0
        }
    }
}
