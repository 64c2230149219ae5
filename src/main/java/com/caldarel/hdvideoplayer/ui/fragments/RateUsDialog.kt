/*
 * Shows a dialog with a rating bar and a submit button that stays disabled until a star is set.
 * Submitting logs the rating, then either opens the store page or shows a thank-you toast, and
 * always dismisses the dialog.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentRateusBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

/**
 * The rate-us prompt (destination rateUs). Four or five stars open the app's store page; a lower
 * rating thanks the user for the feedback and closes the prompt.
 */
class RateUsDialog : DialogFragment() {

    private var binding: FragmentRateusBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRateusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The button is enabled only while the bar reports a rating above zero, so the button
        // cannot submit a zero rating.
        b.submitButton.isEnabled = false
        b.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            b.submitButton.isEnabled = rating > 0f
        }
        b.submitButton.setOnClickListener {
            onSubmit(b.ratingBar.rating)
        }
    }

    private fun onSubmit(rating: Float) {
        // The event name carries the raw float, so four stars logs "rate_us_4.0" and four and a
        // half logs "rate_us_4.5".
        AppUtils.firebaseUserAction("rate_us_$rating", "RateUsDialog")
        // GOOD_RATING is 4, so 3.5 stars gets the toast, and 4.0 or more opens the store page.
        if (rating >= GOOD_RATING) {
            context?.let { AppUtils.rateus(it) }
        } else {
            context?.let { Toast.makeText(it, R.string.valueble_feedback, Toast.LENGTH_SHORT).show() }
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        const val GOOD_RATING = 4f
    }
}
