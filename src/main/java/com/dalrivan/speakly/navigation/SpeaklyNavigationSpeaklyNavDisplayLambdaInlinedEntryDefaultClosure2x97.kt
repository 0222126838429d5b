/*
 * Singleton function object that maps each CommunityKey.LegalScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for LegalScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x97 :
    (CommunityKey.LegalScreenKey) -> Any {
    override fun invoke(key: CommunityKey.LegalScreenKey): Any = defaultContentKey(key)
}
