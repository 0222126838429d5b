/*
 * Singleton function object that maps each CommunityKey.FrozenScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for FrozenScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x99 :
    (CommunityKey.FrozenScreenKey) -> Any {
    override fun invoke(key: CommunityKey.FrozenScreenKey): Any = defaultContentKey(key)
}
