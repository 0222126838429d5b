/*
 * Singleton function object that maps each CommunityKey.OnboardingWelcomeScreenKey to its content
 * key by delegating to navigation3's defaultContentKey, holding no state.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

// Default content key for OnboardingWelcomeScreenKey entries.
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x69 :
    (CommunityKey.OnboardingWelcomeScreenKey) -> Any {
    override fun invoke(key: CommunityKey.OnboardingWelcomeScreenKey): Any = defaultContentKey(key)
}
