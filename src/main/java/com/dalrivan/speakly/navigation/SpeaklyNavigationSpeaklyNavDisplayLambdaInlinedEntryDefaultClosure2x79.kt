/*
 * Singleton function object that maps each CommunityKey.ProfileErrorScreenKey to its content key
 * by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for ProfileErrorScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x79 :
    (CommunityKey.ProfileErrorScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ProfileErrorScreenKey): Any = defaultContentKey(key)
}
