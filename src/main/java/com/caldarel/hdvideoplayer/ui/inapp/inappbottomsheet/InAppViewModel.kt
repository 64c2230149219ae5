/*
 * Holds the injected InAppPurchases helper and a LiveData flag for the in-app bottom sheet. Hilt
 * builds it through InAppViewModel_HiltModules.
 */
package com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The in-app bottom sheet: the billing helper it asks for prices and purchases, and whether the
 * user's purchase history already holds the trial subscription (then no trial is offered).
 */
@HiltViewModel
class InAppViewModel @Inject constructor(val inAppPurchases: InAppPurchases) : ViewModel() {

    private val yearlyPurchasedAlready = MutableLiveData<Boolean>()

    /**
     * Returns the mutable LiveData itself, so callers can both observe and set it; it holds no
     * value until one is set.
     */
    fun isYearlyPurchasedAlready(): MutableLiveData<Boolean> = yearlyPurchasedAlready
}
