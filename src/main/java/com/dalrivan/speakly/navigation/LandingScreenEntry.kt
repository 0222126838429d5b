package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers LandingScreen for OnboardingKey.LandingScreenKey, handing it an
 * onNavigateToChooseAppLanguage callback.
 */
val LandingScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<OnboardingKey.LandingScreenKey> {
        LandingScreen(
            onNavigateToChooseAppLanguage = {}
        )
    }
}
