/*
 * Binds AiTutorChatKey.AiTutorChatScreenKey to AiTutorChatScreen, so that key on the back stack
 * renders the chat screen.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AiTutorChatScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<AiTutorChatKey.AiTutorChatScreenKey> {
        AiTutorChatScreen(
            onBack = {}
        )
    }
}
