/*
 * Implements settings as SharedPreferences entries and hands HCOptions to HcSdkOptionsProvider.
 * Flags and numbers are plain key reads with fixed defaults, and the threshold values use -1 for
 * unset. Application responses are stored as Gson JSON under a key suffixed with the application
 * id.
 */
package com.synevik.library.repository.storage.local.settings

import android.content.SharedPreferences
import com.google.gson.Gson
import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.repository.models.remote.application.NApplicationResponse

internal class SpSettingsRepository(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val optionsProvider: HcSdkOptionsProvider
) : SettingsRepository {

    /**
     * Options are reloaded on each call, and a freshly built DEFAULT theme is used if the loaded
     * theme is missing.
     */
    override fun provideTheme(): HCTheme {
        return options?.theme
            ?: HCTheme.Builder(HCTheme.Type.DEFAULT).build()
    }

    /**
     * Nothing is cached: every access re-reads and re-parses the stored JSON, so callers get a new
     * instance each time, and edits to it are not kept until saveOptions is called.
     */
    override val options: HCOptions
        get() = optionsProvider.loadOptions()

    override fun saveOptions(options: HCOptions?) {
        optionsProvider.saveOptions(options)
    }

    override fun clear() {
        // Removes every key in this preferences instance, covering applications, locales and all
        // flags; options are cleared only if the provider shares this instance.
        preferences.edit().clear().apply()
    }

    override fun isChatRatingEnabled(): Boolean {
        // Defaults to true; enableChatRating writes only true, so no method here stores false.
        return preferences.getBoolean(KEY_CHAT_RATING, true)
    }

    override fun enableChatRating() {
        preferences.edit().putBoolean(KEY_CHAT_RATING, true).apply()
    }

    override fun setChatsCreationThresholdEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_THRESHOLD_ENABLED, enabled).apply()
    }

    override fun isChatsCreationThresholdEnabled(): Boolean {
        return preferences.getBoolean(KEY_THRESHOLD_ENABLED, false)
    }

    override fun setChatsCreationThresholdStart(time: Long?) {
        // Null becomes -1, matching the getter's default, so a cleared start and a never-set start
        // read the same.
        preferences.edit().putLong(KEY_THRESHOLD_TIME_START, time ?: -1).apply()
    }

    override fun getChatsCreationThresholdStart(): Long {
        return preferences.getLong(KEY_THRESHOLD_TIME_START, -1)
    }

    override fun setChatsCreationThresholdTime(time: Long) {
        preferences.edit().putLong(KEY_THRESHOLD_TIME, time).apply()
    }

    override fun getChatsCreationThresholdTime(): Long {
        return preferences.getLong(KEY_THRESHOLD_TIME, -1)
    }

    override fun setChatsCreationThresholdCount(count: Int) {
        preferences.edit().putInt(KEY_THRESHOLD_COUNT, count).apply()
    }

    override fun getChatsCreationThresholdCount(): Int {
        // Like the threshold time getter, this returns -1 when unset.
        return preferences.getInt(KEY_THRESHOLD_COUNT, -1)
    }

    override fun isAttachmentsEnabled(): Boolean {
        return preferences.getBoolean(KEY_ATTACHMENTS_ENABLED, false)
    }

    override fun setAttachmentsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_ATTACHMENTS_ENABLED, enabled).apply()
    }

    override fun isBrandingEnabled(): Boolean {
        return preferences.getBoolean(KEY_BRANDING_ENABLED, false)
    }

    override fun setBrandingEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_BRANDING_ENABLED, enabled).apply()
    }

    override fun saveApplication(id: Int, application: NApplicationResponse) {
        preferences
            .edit()
            .putString(KEY_APPLICATION + id, gson.toJson(application))
            .apply()
    }

    override fun getApplication(id: Int): NApplicationResponse? {
        val key = KEY_APPLICATION + id
        // A missing key returns null without calling Gson.
        return preferences.getString(key, null)?.let {
            gson.fromJson(it, NApplicationResponse::class.java)
        }
    }

    override fun getKbLocale(): String {
        return preferences.getString(KEY_KB_LOCALE, "") ?: ""
    }

    override fun setKbLocale(locale: String) {
        preferences.edit().putString(KEY_KB_LOCALE, locale).apply()
    }

    override fun getKbLocalePrimary(): String {
        // Returns "en" when unset; the elvis only covers the nullable platform return type.
        return preferences.getString(KEY_KB_LOCALE_PRIMARY, "en") ?: ""
    }

    override fun setKbLocalePrimary(locale: String) {
        preferences.edit().putString(KEY_KB_LOCALE_PRIMARY, locale).apply()
    }

    companion object {
        private const val KEY_KB_LOCALE = "kb_locale"
        private const val KEY_KB_LOCALE_PRIMARY = "kb_locale_primary"
        private const val KEY_APPLICATION = "application"
        private const val KEY_BRANDING_ENABLED = "branding"
        private const val KEY_ATTACHMENTS_ENABLED = "attachments"
        private const val KEY_CHAT_RATING = "chat_rating"
        private const val KEY_THRESHOLD_COUNT = "chats_creation_threshold_count"
        private const val KEY_THRESHOLD_TIME = "chats_creation_threshold_time"
        private const val KEY_THRESHOLD_TIME_START = "chats_creation_threshold_time_start"
        private const val KEY_THRESHOLD_ENABLED = "chats_creation_threshold_enabled"
    }
}
