package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Maps OnboardingKey.SelectLevelScreenKey to SelectLevelScreen, which receives only a back
 * callback.
 */
val SelectLevelScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<OnboardingKey.SelectLevelScreenKey> {
        SelectLevelScreen(
            onBack = {}
        )
    }
}
