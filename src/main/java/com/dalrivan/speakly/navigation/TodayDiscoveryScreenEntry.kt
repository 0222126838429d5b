package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers TodayDiscoveryScreen for TodayDiscoveryKey.TodayDiscoveryScreenKey, the entry with the
 * most callbacks among these files.
 */
val TodayDiscoveryScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<TodayDiscoveryKey.TodayDiscoveryScreenKey> {
        // Five callbacks are passed: back, save, onShowVocab, onShowContent and onShowChat.
        TodayDiscoveryScreen(
            onBack = {},
            onSave = {},
            onShowVocab = {},
            onShowContent = {},
            onShowChat = {}
        )
    }
}
