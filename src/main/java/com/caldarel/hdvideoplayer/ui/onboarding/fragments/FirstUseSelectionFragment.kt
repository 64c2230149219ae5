/*
 * Onboarding screen that fills a native ad from AdsManager and, when the next button is pressed,
 * clears the first-launch flags and moves to OpenAdActivity. onViewCreated logs a view event,
 * wires the button and calls loadNativeAd2. That method prefers obnativeAdhigh3 and falls back to
 * obnativeAd3. Both template methods bind the same headline, body, media and call-to-action views
 * into adViewLayout. If neither ad is cached, the ad views stay as inflated.
 */
package com.caldarel.hdvideoplayer.ui.onboarding.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.setFirstTime
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.databinding.FragmentFirstUseSelectionBinding
import com.caldarel.hdvideoplayer.ui.onboarding.OpenAdActivity
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils

class FirstUseSelectionFragment : Fragment() {

    /**
     * Set in onCreateView; nullable, so the calls below use safe calls and do nothing when no view
     * exists.
     */
    private var binding: FragmentFirstUseSelectionBinding? = null


    /**
     * The view parameter is not read. Any exception, such as requireContext() failing when
     * detached, is only printed and leaves the user on this screen.
     */
    private fun onNextClicked(view: View) {


        try {
            AppUtils.firebaseUserAction("get_started_feature", "FeatureSelection")
            setFirstTime(false)
            setSplash(false)
            AppPreference.setFirstLaunch(requireContext(),false)
            startActivity(Intent(requireContext(), OpenAdActivity::class.java))
            // Finishing the host activity drops onboarding from the back stack, so Back from
            // OpenAdActivity does not return here.
            requireActivity().finish()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    fun loadNativeAd2() {
        // For example, with no high ad but a cached normal ad, the normal template is used; with
        // neither, nothing is bound.
        if (AdsManager.obnativeAdhigh3 == null) {
            loadNativeAdOB2()
        } else {
            loadNativeListTemplate2()
        }
    }



    /**
     * Copies the high ad's assets into the views and registers those views with the NativeAdView
     * before the ad itself is assigned.
     */
    private fun loadNativeListTemplate2() {
        try {

            binding?.let {
                it.primary.text = AdsManager.obnativeAdhigh3?.headline

            }

            // Calling let on the nullable result with it?. inside has the same effect as the ?.
            // chains in the normal template.
            binding?.adBody.let {
                it?.text = AdsManager.obnativeAdhigh3?.body

            }

            binding?.AdImage.let {
                it?.setMediaContent(AdsManager.obnativeAdhigh3?.mediaContent)
            }

            binding?.cta.let {
                it?.text = AdsManager.obnativeAdhigh3?.callToAction
            }


            // Set asset views on the NativeAdView
            binding?.adViewLayout?.headlineView = binding?.primary
            binding?.adViewLayout?.mediaView = binding?.AdImage
            binding?.adViewLayout?.callToActionView = binding?.cta

            val nativeAd = AdsManager.obnativeAdhigh3
            // The ad is assigned last and skipped when null, leaving the views with whatever text
            // was set above.
            if (nativeAd != null) {
                // Ensure nativeAd is not null
                binding?.adViewLayout?.let { it.nativeAd = nativeAd }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Same binding as loadNativeListTemplate2, but it reads obnativeAd3.
     */
    private fun loadNativeListTemplateNormalOB2() {
        try {

            binding?.primary?.text = AdsManager.obnativeAd3?.headline

            binding?.adBody?.text = AdsManager.obnativeAd3?.body

            binding?.AdImage?.setMediaContent(AdsManager.obnativeAd3?.mediaContent)

            binding?.cta?.text = AdsManager.obnativeAd3?.callToAction


            // Set asset views on the NativeAdView
            binding?.adViewLayout?.headlineView = binding?.primary
            binding?.adViewLayout?.mediaView = binding?.AdImage
            binding?.adViewLayout?.callToActionView = binding?.cta

            val nativeAd = AdsManager.obnativeAd3
            if (nativeAd != null) {
                // Ensure nativeAd is not null
                binding?.adViewLayout?.let { it.nativeAd = nativeAd }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Does nothing when obnativeAd3 is null. It is public, so it can also be called directly, not
     * only through loadNativeAd2.
     */
    fun loadNativeAdOB2() {
        if (AdsManager.obnativeAd3 != null) {
            loadNativeListTemplateNormalOB2()
        }
    }





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = FragmentFirstUseSelectionBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("feature_view","FeatureSelection")

        binding?.nextButton?.setOnClickListener {
            onNextClicked(it)
        }
        // Binds only the ad cached at this moment; an ad cached later is not picked up by this
        // fragment.
        loadNativeAd2()

    }

}
