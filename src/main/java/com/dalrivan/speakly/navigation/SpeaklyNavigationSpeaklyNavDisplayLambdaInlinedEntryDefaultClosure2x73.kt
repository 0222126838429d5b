/*
 * Singleton function object that maps each CommunityKey.SuccessScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for SuccessScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x73 :
    (CommunityKey.SuccessScreenKey) -> Any {
    override fun invoke(key: CommunityKey.SuccessScreenKey): Any = defaultContentKey(key)
}
