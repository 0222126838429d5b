package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Gives a CommunityKey.RecoveredUnderReviewScreenKey entry its content key, which is whatever
 * navigation3's defaultContentKey returns for that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x101 : (CommunityKey.RecoveredUnderReviewScreenKey) -> Any {
    override fun invoke(key: CommunityKey.RecoveredUnderReviewScreenKey): Any = defaultContentKey(key)
}
