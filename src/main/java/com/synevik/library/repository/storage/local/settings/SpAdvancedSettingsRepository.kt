/*
 * Reads the single shouldReadChatOnOpen flag from SharedPreferences; nothing here writes it.
 */
package com.synevik.library.repository.storage.local.settings

import android.content.SharedPreferences
import com.google.gson.Gson

internal class SpAdvancedSettingsRepository(
    private val preferences: SharedPreferences,
    gson: Gson
) : AdvancedSettingsRepository {

    override fun shouldReadChatOnOpen(): Boolean {
        // Defaults to true when the key has never been stored.
        return preferences.getBoolean(KEY_SHOULD_READ_CHAT, true)
    }

    companion object {
        private const val KEY_SHOULD_READ_CHAT = "shouldReadChatOnOpen"
    }
}
