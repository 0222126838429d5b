/*
 * Singleton function object that maps each CommunityKey.FiltersScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for FiltersScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x91 :
    (CommunityKey.FiltersScreenKey) -> Any {
    override fun invoke(key: CommunityKey.FiltersScreenKey): Any = defaultContentKey(key)
}
