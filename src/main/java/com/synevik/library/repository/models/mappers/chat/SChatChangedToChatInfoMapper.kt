/*
 * Converts a socket chat-changed event into a ChatData. Missing values fall back to 0, false, -1
 * or an empty set, and a present agent marks the chat as having one unread message.
 */
package com.synevik.library.repository.models.mappers.chat

import com.synevik.library.repository.models.socket.new_api.SChatChanged
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.utils.Mapper

internal open class SChatChangedToChatInfoMapper : Mapper<SChatChanged, ChatData> {
    override suspend fun map(from: SChatChanged): ChatData {
        return mapToChatInfo(from)
    }

    private fun mapToChatInfo(chatChanged: SChatChanged): ChatData {
        return ChatData().apply {
            this.id = chatChanged.id
            this.dateToSort = chatChanged.lastMessageAt?.timestamp
                ?: 0
            this.status = chatChanged.status
            this.locked = chatChanged.locked ?: false
            this.agentId = chatChanged.agent?.toInt() ?: -1
            this.agents = chatChanged.agent?.let { mutableSetOf(it.toInt()) } ?: mutableSetOf()
            // unreadByAgent takes the event's dateToSort timestamp, not a count, and is 0 when
            // that is absent.
            this.unreadByAgent = chatChanged.dateToSort?.timestamp ?: 0
            // Only a present agent sets unreadCount; otherwise ChatData's own default stays.
            if (chatChanged.agent != null) {
                this.unreadCount = 1
            }
        }
    }
}
