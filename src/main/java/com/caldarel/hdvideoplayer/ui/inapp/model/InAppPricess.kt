package com.caldarel.hdvideoplayer.ui.inapp.model

/**
 * One offer of the subscription as the pro screens list it: the plan's name ("Monthly", "Yearly",
 * ...), its price as "<currency> <amount>" (e.g. "USD 4.99") and the free-trial period in ISO 8601
 * form (e.g. "P7D"), empty when the offer has no trial.
 */
data class InAppPricess(
    val name: String = "",
    val price: String = "",
    val freeTrial: String = ""
)
