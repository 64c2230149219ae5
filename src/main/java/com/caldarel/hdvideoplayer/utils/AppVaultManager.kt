/*
 * Keeps the vault's PIN, security question and answer, and the audio player's play state as plain
 * values in one private preferences file; the save methods write them and the getters read them.
 * Each getter reads the file when called, so a value saved through another instance shows at once.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores the vault's PIN and security question and answer, and the audio player's last
 * play/pause state, in the app's private preferences.
 */
class AppVaultManager(context: Context) {

    /**
     * The application context keeps this object from holding on to an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The saved PIN, or null before one was created. */
    val pin: String?
        get() = prefs.getString(KEY_PIN, null)

    /** The chosen security question, or null before one was saved. */
    val securityQuestion: String?
        get() = prefs.getString(KEY_SECURITY_QUESTION, null)

    /** The answer to the security question, or null before one was saved. */
    val securityAnswer: String?
        get() = prefs.getString(KEY_SECURITY_ANSWER, null)

    /** True when the audio player was playing when its state was last saved. */
    val playPauseState: Boolean
        get() = prefs.getBoolean(KEY_PLAY_PAUSE_STATE, false)

    fun savePin(pin: String) {
        // apply writes to disk later, but the getters see the new value at once.
        prefs.edit().putString(KEY_PIN, pin).apply()
    }

    fun saveSecurityQuestion(question: String) {
        prefs.edit().putString(KEY_SECURITY_QUESTION, question).apply()
    }

    fun saveSecurityAnswer(answer: String) {
        prefs.edit().putString(KEY_SECURITY_ANSWER, answer).apply()
    }

    fun savePlayPauseState(isPlaying: Boolean) {
        prefs.edit().putBoolean(KEY_PLAY_PAUSE_STATE, isPlaying).apply()
    }

    /**
     * These names are the stored keys; renaming one leaves the earlier values behind under the old
     * key.
     */
    private companion object {
        const val PREFS_NAME = "app_vault"
        const val KEY_PIN = "pin"
        const val KEY_SECURITY_QUESTION = "security_question"
        const val KEY_SECURITY_ANSWER = "security_answer"
        const val KEY_PLAY_PAUSE_STATE = "play_pause_state"
    }
}
