package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers StudyAreaScreen for StudyAreaKey.StudyAreaScreenKey, with TabKey.StudyArea as the
 * selected tab.
 */
val StudyAreaScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<StudyAreaKey.StudyAreaScreenKey> {
        // Takes the same tab, credit top-up and subscription callbacks as the home entry.
        StudyAreaScreen(
            selectedTab = TabKey.StudyArea,
            onTabSelected = {},
            onTopUpCredits = {},
            onOpenSubscription = {},
        )
    }
}
