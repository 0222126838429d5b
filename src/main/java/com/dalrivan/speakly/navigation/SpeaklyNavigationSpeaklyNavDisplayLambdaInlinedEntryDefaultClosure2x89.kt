/*
 * Singleton function object that maps each CommunityKey.EditProfileScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for EditProfileScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x89 :
    (CommunityKey.EditProfileScreenKey) -> Any {
    override fun invoke(key: CommunityKey.EditProfileScreenKey): Any = defaultContentKey(key)
}
