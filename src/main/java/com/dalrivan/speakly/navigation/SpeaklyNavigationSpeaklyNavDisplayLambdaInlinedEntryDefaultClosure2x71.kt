/*
 * Singleton function object that maps each CommunityKey.CodeConfirmScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for CodeConfirmScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x71 :
    (CommunityKey.CodeConfirmScreenKey) -> Any {
    override fun invoke(key: CommunityKey.CodeConfirmScreenKey): Any = defaultContentKey(key)
}
