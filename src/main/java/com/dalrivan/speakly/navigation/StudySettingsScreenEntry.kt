package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers StudySettingsScreen for SettingsKey.StudySettingsScreenKey; though keyed under
 * settings, it marks TabKey.StudyArea as the selected tab.
 */
val StudySettingsScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.StudySettingsScreenKey> {
        StudySettingsScreen(
            onBack = {},
            selectedTab = TabKey.StudyArea,
            onTabSelected = {}
        )
    }
}
