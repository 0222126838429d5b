package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Derives the content key for OnboardingKey.RequestLanguageScreenKey entries through navigation3's
 * defaultContentKey, with no extra logic.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x13 : (OnboardingKey.RequestLanguageScreenKey) -> Any {
    override fun invoke(key: OnboardingKey.RequestLanguageScreenKey): Any = defaultContentKey(key)
}
