package com.caldarel.hdvideoplayer.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State shared by the screens of MainActivity (activityViewModels): the vault screens read
 * whether a security question is set and answer the rate-us request.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val repository: Repository,
    private val appVaultManager: AppVaultManager,
    val inAppPurchases: InAppPurchases,
    application: Application
) : AndroidViewModel(application) {

    /** True asks the shown vault screen to open the rate-us prompt; it sets it back to false. */
    val callTheRateUsPlease = MutableLiveData(false)

    /** A PIN can be reset only once a security question was saved with it. */
    val isSecurityQuestionSet: Boolean
        get() = !appVaultManager.securityQuestion.isNullOrEmpty()
}
