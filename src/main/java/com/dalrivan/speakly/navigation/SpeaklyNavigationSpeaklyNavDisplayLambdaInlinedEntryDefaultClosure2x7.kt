/*
 * Singleton function object that maps each OnboardingKey.SignInScreenKey to its content key by
 * delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for SignInScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x7 :
    (OnboardingKey.SignInScreenKey) -> Any {
    override fun invoke(key: OnboardingKey.SignInScreenKey): Any = defaultContentKey(key)
}
