/*
 * Singleton function object that maps each CommunityKey.ChatScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for ChatScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x85 :
    (CommunityKey.ChatScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ChatScreenKey): Any = defaultContentKey(key)
}
