/*
 * Singleton function object that maps each CommunityKey.ProfileSetupScreenKey to its content key
 * by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for ProfileSetupScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x75 :
    (CommunityKey.ProfileSetupScreenKey) -> Any {
    override fun invoke(key: CommunityKey.ProfileSetupScreenKey): Any = defaultContentKey(key)
}
