package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Provides the content key for CommunityKey.AppealScreenKey entries and leaves the work entirely
 * to defaultContentKey, called with the key itself.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x105 : (CommunityKey.AppealScreenKey) -> Any {
    override fun invoke(key: CommunityKey.AppealScreenKey): Any = defaultContentKey(key)
}
