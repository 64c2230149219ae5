/*
 * Runs a three-page swipeable guide in a ViewPager2. PagesAdapter draws only each page's picture,
 * while the fragment's own header shows the step counter, the step text, the button label and the
 * three dots for whichever page is selected. The page-change callback and the first showStep(0)
 * call keep that header in step with the pager, whether the user swipes or taps Next. The view
 * binding lives only between onCreateView and onDestroyView, so every method that touches it
 * checks it for null first.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.guidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentWhatsappGuidanceBinding
import com.caldarel.hdvideoplayer.databinding.FragmentWhatsappGuidanceHolderBinding

/**
 * The how-to-download guide: three pages (copy the link, paste it, tap download) with a dot per
 * page. "Next" turns the page, and on the last one, like "Skip", closes the guide's activity.
 */
class DownloadGuidanceHolderFragment : Fragment() {

    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment does not keep the
     * destroyed views.
     */
    private var binding: FragmentWhatsappGuidanceHolderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = FragmentWhatsappGuidanceHolderBinding.inflate(inflater, container, false)
        binding = holder
        return holder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = binding ?: return
        holder.vpDownloadGuidance.adapter = PagesAdapter()
        holder.vpDownloadGuidance.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showStep(position)
            }
        })
        holder.btnNext.setOnClickListener {
            val current = holder.vpDownloadGuidance.currentItem
            // The last index is PAGES.size - 1, which is 2 for three pages. Below it, Next moves
            // one page on, which fires onPageSelected and so refreshes the header.
            if (current < PAGES.size - 1) {
                holder.vpDownloadGuidance.currentItem = current + 1
            } else {
                activity?.finish()
            }
        }
        holder.tvSkip.setOnClickListener { activity?.finish() }
        // Sets the header for page 0 straight away rather than waiting for the pager's callback.
        showStep(0)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showStep(position: Int) {
        val holder = binding ?: return
        // For example, position 1 shows "2/3". The description is the text half of that page's
        // pair in PAGES.
        holder.tvStep.text = "${position + 1}/${PAGES.size}"
        holder.tvDesc.setText(PAGES[position].second)
        // Only the last page gets the get-started label, which matches Next closing the activity
        // there.
        holder.btnNext.setText(if (position == PAGES.size - 1) R.string.get_started_guide else R.string.next)
        val on = ContextCompat.getColor(requireContext(), R.color.download_guidance_indicator_color)
        val dots = listOf(holder.view1, holder.view2, holder.view3)
        // Every dot gets the same colour, and only alpha marks the current page: 1 for it and 0.3
        // for the other two.
        dots.forEachIndexed { index, dot ->
            dot.setBackgroundColor(on)
            dot.alpha = if (index == position) 1f else 0.3f
        }
    }

    private class PageHolder(val page: FragmentWhatsappGuidanceBinding) : RecyclerView.ViewHolder(page.root)

    private class PagesAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(FragmentWhatsappGuidanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = PAGES.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.page.img.setImageResource(PAGES[position].first)
            // Both extra views of the shared page layout are hidden on every bind, so a recycled
            // page never shows them.
            holder.page.tvDisclaimer.visibility = View.GONE
            holder.page.tvGetPermission.visibility = View.GONE
        }
    }

    companion object {
        /** Each page's picture and text. */
        private val PAGES = listOf(
            R.drawable.download_guidance1 to R.string.step_1,
            R.drawable.download_guidance2 to R.string.step_2,
            R.drawable.download_guidance3 to R.string.step_3
        )
    }
}
