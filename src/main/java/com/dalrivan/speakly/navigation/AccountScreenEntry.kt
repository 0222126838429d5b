/*
 * Registers AccountScreen as the destination rendered whenever the navigation key is a
 * SettingsKey.AccountScreenKey.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AccountScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.AccountScreenKey> {
        AccountScreen(
            onBack = {}
        )
    }
}
