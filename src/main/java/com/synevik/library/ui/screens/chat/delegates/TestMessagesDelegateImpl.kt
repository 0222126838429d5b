/*
 * Builds a chat message locally, without a server round trip, and returns it as a display item.
 * Each call gets a random id, the current time and a sender type taken from the given side. The
 * text is set as markdown, and the injected mapper converts the message into a MessageItem.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.ui.models.messages.MessageModel
import java.util.UUID

class TestMessagesDelegateImpl(
    val mapper: NMessageToMessageItemMapper
) : TestMessageDelegate {
    override suspend fun sendTestMessage(text: String, from: MessageModel.From): MessageItem {
        // A random UUID gives each generated message its own id, so repeated calls never share
        // one.
        val messageId = UUID.randomUUID().toString()
        val type = when(from) {
            MessageModel.From.Agent -> "agent"
            MessageModel.From.Customer -> "customer"
            else -> "tech"
        }
        val message = NMessage(
            id = messageId,
            time = TimeData(System.currentTimeMillis()),
            type = type,
            agentId = 7864235
        )
        message.setMarkdownText(text)
        return mapper.parse(message)
    }
}
