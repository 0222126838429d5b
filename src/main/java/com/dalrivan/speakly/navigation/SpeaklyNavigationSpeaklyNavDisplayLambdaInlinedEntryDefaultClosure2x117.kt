package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Provides the content key for LanguagesAndSubscriptionKey.FaqScreenKey entries by passing the key
 * straight to navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x117 : (LanguagesAndSubscriptionKey.FaqScreenKey) -> Any {
    override fun invoke(key: LanguagesAndSubscriptionKey.FaqScreenKey): Any = defaultContentKey(key)
}
