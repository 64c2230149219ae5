/*
 * Holds the keypad input as LiveData and answers the PIN and security-answer checks. It reads
 * AppVaultManager on every call, so no saved value is held here. resetPin reuses
 * isSecurityAnswerCorrect and calls savePin only after the answer and the new PIN both pass.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The vault's lock: the PIN typed on the keypad, checked against the saved PIN, and the reset of
 * the PIN through the security answer.
 */
@HiltViewModel
class PinUnlockViewModel @Inject constructor(
    private val appVaultManager: AppVaultManager
) : ViewModel() {

    /** The saved PIN (null before one was created). */
    val pin: String?
        get() = appVaultManager.pin

    /** The saved security question, shown on the reset screen. */
    val securityQuestion: String?
        get() = appVaultManager.securityQuestion

    /**
     * Only this class changes the input; the screen observes it through pinEntered. It starts as
     * an empty string.
     */
    private val _pinEntered = MutableLiveData("")
    val pinEntered: LiveData<String>
        get() = _pinEntered

    /** Adds a digit; a fifth key starts a new PIN, as on the create-PIN screen. */
    fun onKeypadButtonClick(key: String) {
        val current = _pinEntered.value ?: ""
        // Example: "123" plus "4" gives "1234", while "1234" plus "7" gives "7", dropping the four
        // digits already typed.
        _pinEntered.value = if (current.length < 4) current + key else key
    }

    /** Removes the last digit typed. */
    fun clearPinEntered() {
        // Deleting with nothing typed leaves the text empty, because dropLast on "" returns "".
        _pinEntered.value = (_pinEntered.value ?: "").dropLast(1)
    }

    /** True only for the saved PIN; with no PIN saved nothing opens. */
    fun isPinCorrect(enteredPin: String): Boolean {
        val saved = appVaultManager.pin
        return saved != null && enteredPin == saved
    }

    /** The answer is compared without case and surrounding spaces. */
    fun isSecurityAnswerCorrect(answer: String): Boolean {
        val saved = appVaultManager.securityAnswer ?: return false
        // Example: a saved "Blue" matches the input " blue ". The input "   " is refused even when
        // the saved answer is blank.
        return answer.trim().isNotEmpty() && answer.trim().equals(saved.trim(), ignoreCase = true)
    }

    /** Saves [newPin] only after the security answer checks out; answers whether it was saved. */
    fun resetPin(answer: String, newPin: String): Boolean {
        // Example: "12a4" and "123" are both refused and nothing is written. The answer is checked
        // again here, so calling resetPin alone does not skip the question.
        if (!isSecurityAnswerCorrect(answer) || newPin.length != 4 || !newPin.all { it.isDigit() }) {
            return false
        }
        appVaultManager.savePin(newPin)
        return true
    }
}
