/*
 * Registers DeleteAccountScreen for SettingsKey.DeleteAccountScreenKey with three callbacks: going
 * back, choosing to stay, and saying goodbye.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val DeleteAccountScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.DeleteAccountScreenKey> {
        DeleteAccountScreen(
            onBack = {},
            onStay = {},
            onGoodbye = {}
        )
    }
}
