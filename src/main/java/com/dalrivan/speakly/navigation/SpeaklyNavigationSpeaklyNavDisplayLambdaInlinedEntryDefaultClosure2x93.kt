/*
 * Singleton function object that maps each CommunityKey.FiltersPracticeWithScreenKey to its
 * content key by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for FiltersPracticeWithScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x93 :
    (CommunityKey.FiltersPracticeWithScreenKey) -> Any {
    override fun invoke(key: CommunityKey.FiltersPracticeWithScreenKey): Any = defaultContentKey(key)
}
