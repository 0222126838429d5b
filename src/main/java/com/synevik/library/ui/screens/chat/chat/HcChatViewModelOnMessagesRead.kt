/*
 * Marks messages as read by id: copies the current message list, swaps each match for an isRead
 * copy, and assigns the new list back in a single update.
 */
package com.synevik.library.ui.screens.chat.chat

internal suspend fun HcChatViewModel.handleMessagesRead(messageIds: ArrayList<Int>) {
    val messagesDelegateState = messagesDelegate.messagesState
    val messages = messagesDelegateState.value.toMutableList().apply {
        // Unknown ids are skipped, and each id updates only the first message with that id.
        messageIds.forEach { messageId ->
            indexOfFirst { it.id == messageId }
                .takeIf { it != -1 }
                ?.apply {
                    // apply read state
                    val oldMessage = get(this)
                    set(
                        this,
                        oldMessage.copy(
                            isRead = true,
                        )
                    )
                }
        }
    }
    messagesDelegateState.value = messages
}
