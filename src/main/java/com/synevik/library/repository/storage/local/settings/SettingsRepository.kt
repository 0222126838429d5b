/*
 * Contract for SDK settings: HCOptions, chat rating, a chat-creation threshold made of an enabled
 * flag, a start, a time and a count, attachment and branding flags, application responses cached
 * per id, and the KbLocale and KbLocalePrimary strings.
 */
package com.synevik.library.repository.storage.local.settings

import com.synevik.library.core.options.HCOptions
import com.synevik.library.repository.models.remote.application.NApplicationResponse
import com.synevik.library.utils.theme_controller.ThemeController

/**
 * It extends DefaultThemeProvider, so implementations also supply provideTheme.
 */
internal interface SettingsRepository : ThemeController.DefaultThemeProvider {
    val options: HCOptions

    fun saveOptions(options: HCOptions?)
    fun clear()

    fun isChatRatingEnabled(): Boolean
    fun enableChatRating()

    fun setChatsCreationThresholdEnabled(enabled: Boolean)
    fun isChatsCreationThresholdEnabled(): Boolean
    /**
     * The start is nullable; SpSettingsRepository stores null as -1, the same value its getter
     * returns when unset.
     */
    fun setChatsCreationThresholdStart(time: Long?)
    fun getChatsCreationThresholdStart(): Long
    fun setChatsCreationThresholdTime(time: Long)
    fun getChatsCreationThresholdTime(): Long
    fun setChatsCreationThresholdCount(count: Int)
    fun getChatsCreationThresholdCount(): Int

    fun isAttachmentsEnabled(): Boolean
    fun setAttachmentsEnabled(enabled: Boolean)

    fun isBrandingEnabled(): Boolean
    fun setBrandingEnabled(enabled: Boolean)

    fun saveApplication(id: Int, application: NApplicationResponse)
    fun getApplication(id: Int): NApplicationResponse?

    fun getKbLocale(): String
    fun setKbLocale(locale: String)

    fun getKbLocalePrimary(): String
    fun setKbLocalePrimary(locale: String)
}
