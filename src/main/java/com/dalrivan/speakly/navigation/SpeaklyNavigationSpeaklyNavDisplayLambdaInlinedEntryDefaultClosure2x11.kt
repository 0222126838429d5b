package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Supplies the content key for OnboardingKey.ChooseLanguageScreenKey entries, which
 * defaultContentKey computes from the key alone.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x11 : (OnboardingKey.ChooseLanguageScreenKey) -> Any {
    override fun invoke(key: OnboardingKey.ChooseLanguageScreenKey): Any = defaultContentKey(key)
}
