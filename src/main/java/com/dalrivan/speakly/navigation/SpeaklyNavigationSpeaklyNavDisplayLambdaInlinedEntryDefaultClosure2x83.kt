/*
 * Singleton function object that maps each CommunityKey.ChooseChannelScreenKey to its content key
 * by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for ChooseChannelScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x83 :
    (CommunityKey.ChooseChannelScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ChooseChannelScreenKey): Any = defaultContentKey(key)
}
