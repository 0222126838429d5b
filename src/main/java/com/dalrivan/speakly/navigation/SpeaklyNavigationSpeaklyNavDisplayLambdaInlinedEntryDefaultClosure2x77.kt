/*
 * Singleton function object that maps each CommunityKey.ProfileCreatedScreenKey to its content key
 * by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for ProfileCreatedScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x77 :
    (CommunityKey.ProfileCreatedScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ProfileCreatedScreenKey): Any = defaultContentKey(key)
}
