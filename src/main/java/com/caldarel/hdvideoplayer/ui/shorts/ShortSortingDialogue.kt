/*
 * Bottom sheet that shows the current shorts order and writes a new one on OK. onViewCreated reads
 * SHORT_SORT_TYPE, or DEFAULT_SORT when it holds null. It splits the code into a field (code / 2)
 * and a direction (code % 2) to check the two radio groups. sortType() turns the checked buttons
 * back into a code, and Cancel dismisses without writing anything.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.SHORT_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentVideosSortingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The shorts' sort order (the shortSortingDialogue destination): by name, date, size or length,
 * each one way or the other (the orders of VideoSorting). OK posts it to SHORT_SORT_TYPE, which
 * the shorts screens follow.
 */
class ShortSortingDialogue : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; outside that window the ?. calls do
     * nothing.
     */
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
        // Example: 5 gives 5 / 2 = 2, which checks size, and 5 % 2 = 1, which checks sub2.
        val current = SHORT_SORT_TYPE.value ?: DEFAULT_SORT
        binding?.apply {
            radioGroupMainSorting.check(
                when (current / 2) {
                    0 -> radioName.id
                    1 -> radioDate.id
                    2 -> radioSize.id
                    else -> radioLength.id
                }
            )
            radioGroupSubSorting.check(if (current % 2 == 0) sub1.id else sub2.id)
            tvCancel.setOnClickListener { dismiss() }
            tvOk.setOnClickListener {
                // Setting value here reaches the active observers of SHORT_SORT_TYPE before
                // dismiss() runs.
                SHORT_SORT_TYPE.value = sortType(this)
                dismiss()
            }
        }
    }

    /** Name 0/1, date 2/3, size 4/5, length 6/7; the first choice of the pair is the even one. */
    private fun sortType(binding: FragmentVideosSortingDialogBinding): Int {
        val main = when (binding.radioGroupMainSorting.checkedRadioButtonId) {
            binding.radioName.id -> 0
            binding.radioDate.id -> 1
            binding.radioSize.id -> 2
            binding.radioLength.id -> 3
            else -> DEFAULT_SORT / 2
        }
        // Example: date with sub2 checked gives 1 * 2 + 1 = 3.
        val second = if (binding.radioGroupSubSorting.checkedRadioButtonId == binding.sub2.id) 1 else 0
        return main * 2 + second
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        const val DEFAULT_SORT = 2
    }
}
