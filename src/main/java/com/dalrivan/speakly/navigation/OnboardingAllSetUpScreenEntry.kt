package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers OnboardingAllSetUpScreen for OnboardingKey.OnboardingAllSetUpScreenKey, supplying only
 * a back callback to the screen.
 */
val OnboardingAllSetUpScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<OnboardingKey.OnboardingAllSetUpScreenKey> {
        OnboardingAllSetUpScreen(
            onBack = {}
        )
    }
}
