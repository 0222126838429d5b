/*
 * Singleton function object that maps each CommunityKey.CommunityScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for CommunityScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x67 :
    (CommunityKey.CommunityScreenKey) -> Any {
    override fun invoke(key: CommunityKey.CommunityScreenKey): Any = defaultContentKey(key)
}
