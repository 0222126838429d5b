/*
 * Singleton function object that maps each CommunityKey.UnderageScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for UnderageScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x81 :
    (CommunityKey.UnderageScreenKey) -> Any {
    override fun invoke(key: CommunityKey.UnderageScreenKey): Any = defaultContentKey(key)
}
