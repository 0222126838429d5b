/*
 * Singleton function object that maps each OnboardingKey.PasswordRecoveryScreenKey to its content
 * key by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for PasswordRecoveryScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x9 :
    (OnboardingKey.PasswordRecoveryScreenKey) -> Any {
    override fun invoke(key: OnboardingKey.PasswordRecoveryScreenKey): Any = defaultContentKey(key)
}
