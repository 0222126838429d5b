package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Returns the content key for a LearningJourneyKey.LearningJourneyScreenKey, exactly as
 * navigation3's defaultContentKey computes it for that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x131 : (LearningJourneyKey.LearningJourneyScreenKey) -> Any {
    override fun invoke(key: LearningJourneyKey.LearningJourneyScreenKey): Any = defaultContentKey(key)
}
