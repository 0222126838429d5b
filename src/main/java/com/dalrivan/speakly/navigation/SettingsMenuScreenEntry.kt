package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers SettingsMenuScreen for SettingsKey.SettingsMenuScreenKey, marking TabKey.Settings as
 * selected; it takes no back callback, only tab selection.
 */
val SettingsMenuScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.SettingsMenuScreenKey> {
        SettingsMenuScreen(
            selectedTab = TabKey.Settings,
            onTabSelected = {}
        )
    }
}
