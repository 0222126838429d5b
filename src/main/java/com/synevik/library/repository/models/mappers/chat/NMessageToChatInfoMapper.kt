/*
 * Builds a ChatData summary from one remote NMessage, using the injected message item mapper for
 * the preview and the sender. The chat id comes from the broadcast chat when isValidId accepts it,
 * or else from the regular chat field, and that same choice sets the unread-by-customer flag.
 */
package com.synevik.library.repository.models.mappers.chat

import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.constants.isValidId

internal open class NMessageToChatInfoMapper(
    private val currentUserId: Int?,
    private val messageItemMapper: NMessageToMessageItemMapper,
) : Mapper<NMessage, ChatData> {
    override suspend fun map(from: NMessage): ChatData {
        return mapToChatInfo(from)
    }

    private suspend fun mapToChatInfo(message: NMessage): ChatData {
        val messageItem = messageItemMapper.parse(message)

        val chatId: Int
        val isBroadcastChat: Boolean

        if (isValidId(message.broadcastChat)) {
            // The !! assumes that any value passing isValidId is non-null.
            chatId = message.broadcastChat!!
            isBroadcastChat = true
        } else {
            chatId = message.chat
            isBroadcastChat = false
        }

        return ChatData().apply {
            this.id = chatId
            this.chatPreview = messageItemMapper.parse(message)
            this.dateToSort = message.createdAt.timestamp
            // Messages not sent by the customer count as one unread message
            this.unreadCount = if (messageItem.from != MessageModel.From.CUSTOMER && currentUserId != chatId) 1 else 0
            this.unreadByCustomer = isBroadcastChat
            // Holds at most one agent, the message's agent converted with toInt; with no agent the
            // set is empty.
            this.agents = message.agent?.let { mutableSetOf(it.toInt()) } ?: mutableSetOf()
        }
    }
}
