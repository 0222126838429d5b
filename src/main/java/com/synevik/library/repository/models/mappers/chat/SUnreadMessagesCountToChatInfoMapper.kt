/*
 * Turns a socket unread-count event into a sparse ChatData that holds just the chat id and the
 * unread message count, leaving every other field at what ChatData's constructor sets.
 */
package com.synevik.library.repository.models.mappers.chat

import com.synevik.library.repository.models.socket.new_api.SUnreadMessagesCount
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.utils.Mapper

class SUnreadMessagesCountToChatInfoMapper : Mapper<SUnreadMessagesCount, ChatData> {
    override suspend fun map(from: SUnreadMessagesCount): ChatData {
        return mapToChatInfo(from)
    }

    private fun mapToChatInfo(value: SUnreadMessagesCount): ChatData {
        return ChatData().apply {
            this.id = value.chatId
            this.unreadCount = value.unreadMessagesCount
        }
    }
}
