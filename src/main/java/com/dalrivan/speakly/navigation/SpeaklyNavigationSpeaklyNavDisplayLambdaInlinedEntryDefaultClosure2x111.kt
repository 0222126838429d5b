package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Turns a CommunityKey.AppealSubmittedScreenKey into its content key through navigation3's
 * defaultContentKey and adds no logic of its own.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x111 : (CommunityKey.AppealSubmittedScreenKey) -> Any {
    override fun invoke(key: CommunityKey.AppealSubmittedScreenKey): Any = defaultContentKey(key)
}
