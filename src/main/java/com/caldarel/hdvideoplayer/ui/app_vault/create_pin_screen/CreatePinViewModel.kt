/*
 * Keeps the state for creating a vault PIN and its security question. A keypad buffer of up to
 * four characters is published through pinEntered, and resetValues clears it together with
 * isFirstEntry and firstPinEntry. The PIN, question and answer are saved by handing them to
 * AppVaultManager, and createFolderWithNoMedia prepares a directory that media scanning skips.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class CreatePinViewModel @Inject constructor(
    private val appVaultManager: AppVaultManager
) : ViewModel() {

    var isFirstEntry = true
    var firstPinEntry = ""

    fun resetValues() {
        isFirstEntry = true
        firstPinEntry = ""
        _pinEntered.value = ""
    }

    /**
     * An existing folder's path is returned as it is, with no check for .nomedia. A new folder
     * gets the marker, and if creating it fails, the marker and the folder are deleted before the
     * IOException is thrown.
     */
    fun createFolderWithNoMedia(directoryPath: String): String {
        val folder = File(directoryPath)
        if (folder.exists()) {
            return folder.absolutePath
        }

        if (!folder.mkdirs()) {
            throw IOException("Failed to create folder")
        }

        // Hides the folder's media from the gallery
        val noMediaFile = File(folder, ".nomedia")
        if (!noMediaFile.createNewFile()) {
            noMediaFile.delete()
            folder.delete()
            throw IOException("Failed to create .nomedia file")
        }

        return folder.absolutePath
    }


    private val _pinEntered = MutableLiveData<String>()
    val pinEntered: LiveData<String>
        get() = _pinEntered

    /**
     * Appends while the buffer holds fewer than four characters and otherwise starts over with the
     * key. For example, "123" plus "4" gives "1234", and then "5" gives "5". A null buffer counts
     * as empty.
     */
    fun onKeypadButtonClick(key: String) {
        val newPin = if ((_pinEntered.value?.length ?: 0) < 4) {
            (_pinEntered.value ?: "") + key
        } else {
            key
        }
        _pinEntered.value = newPin
    }


    fun savePin(pin: String) {
        appVaultManager.savePin(pin)
    }

    fun saveUserSecurityQuestion(userSelectedQuestion: String) {
        appVaultManager.saveSecurityQuestion(userSelectedQuestion)

    }

    fun saveUserSecurityAnswer(userAnswer: String) {
        appVaultManager.saveSecurityAnswer(userAnswer)
    }
}
