package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Binds SettingsKey.TimezonesScreenKey to TimezonesScreen, which takes only a back callback.
 */
val TimezonesScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.TimezonesScreenKey> {
        TimezonesScreen(
            onBack = {}
        )
    }
}
