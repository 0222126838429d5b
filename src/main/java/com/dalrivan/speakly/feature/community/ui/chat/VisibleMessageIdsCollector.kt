/*
 * Maps visible row indices to the ids of messages from other users and passes them to the
 * callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class VisibleMessageIdsCollector(
    private val items: List<ChatListItem>,
    private val callback: (List<Long>) -> Unit
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        val ids = value.mapNotNull { idx ->
            val message = (items.getOrNull(idx) as? ChatListItem.MessageItem)?.message
            // Rows are dropped if they are not messages, fall past the end of items, or are own,
            // deleted or have negative ids.
            if (message != null && !message.isOwn && !message.isDeleted && message.id >= 0) message.id else null
        }
        // If every row is filtered out, for example when only own messages are on screen, no
        // callback is made.
        if (ids.isNotEmpty()) {
            callback.invoke(ids)
        }
    }
}
