package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Maps MicroFixKey.MicroFixChatScreenKey to MicroFixChatScreen, which takes just a back callback.
 */
val MicroFixChatScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<MicroFixKey.MicroFixChatScreenKey> {
        MicroFixChatScreen(
            onBack = {}
        )
    }
}
