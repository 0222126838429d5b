/*
 * Singleton function object that maps each CommunityKey.SettingsScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for SettingsScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x87 :
    (CommunityKey.SettingsScreenKey) -> Any {
    override fun invoke(key: CommunityKey.SettingsScreenKey): Any = defaultContentKey(key)
}
