package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Gives each LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey entry the content key
 * that navigation3's defaultContentKey produces from that key.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x113 : (LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey): Any = defaultContentKey(key)
}
