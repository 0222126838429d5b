/*
 * Maps AiLeChatKey.AiLeChatScreenKey to AiLeChatScreen when this lambda is applied inside an
 * entry-provider builder.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AiLeChatScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<AiLeChatKey.AiLeChatScreenKey> {
        AiLeChatScreen(
            onBack = {}
        )
    }
}
