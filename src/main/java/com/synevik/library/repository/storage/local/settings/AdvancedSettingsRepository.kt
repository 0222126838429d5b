/*
 * Contract for one boolean setting, shouldReadChatOnOpen.
 */
package com.synevik.library.repository.storage.local.settings

internal interface AdvancedSettingsRepository {
    fun shouldReadChatOnOpen(): Boolean
}
