package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers the onboarding FeatureTourScreen as the content for
 * OnboardingKey.FeatureTourScreenKey, with just a back callback.
 */
val FeatureTourScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<OnboardingKey.FeatureTourScreenKey> {
        FeatureTourScreen(
            onBack = {}
        )
    }
}
