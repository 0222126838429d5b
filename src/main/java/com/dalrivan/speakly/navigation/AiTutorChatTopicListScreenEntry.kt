/*
 * Registers AiTutorChatTopicListScreen for AiTutorChatKey.TopicListScreenKey, handing it one
 * callback for going back and one for starting a chat.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AiTutorChatTopicListScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<AiTutorChatKey.TopicListScreenKey> {
        AiTutorChatTopicListScreen(
            onBack = {},
            onStartChat = {}
        )
    }
}
