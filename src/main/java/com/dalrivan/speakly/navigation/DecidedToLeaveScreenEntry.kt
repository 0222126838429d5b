/*
 * Maps SettingsKey.DecidedToLeaveScreenKey to DecidedToLeaveScreen, which receives only a back
 * callback.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val DecidedToLeaveScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.DecidedToLeaveScreenKey> {
        DecidedToLeaveScreen(onBack = {})
    }
}
