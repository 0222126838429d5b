/*
 * Answers a broadcast chat as one step of the send chain. A message not flagged as broadcast goes
 * straight to the next handler. A flagged one is mapped to a send model, posted with its
 * department when one is set, and announced on the shared flow as a newly created chat.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToSendModelMapper
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ReplyBroadcastChatHandler(
    private val api: HcApi,
    private val senderCache: MessageSenderCache,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        message: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        if (!message.isBroadcastChat) return super.handle(message, flow, owner)

        val parameters = hashMapOf<String, Any>(
            "message" to MessageOutModelToSendModelMapper().map(message)
        )
        // The department key is only added when the message has one, so the request never carries
        // a null value.
        message.department?.let { parameters["department"] = it }

        val response = api.replyBroadcastChatAsync(message.chatId, parameters)
        senderCache.prepare(message.cid)
        flow.emit(MessagesSender.SendEvent.ChatCreated(response.data.id, response.data, emptyList()))
        // Returning true without calling super ends the chain here, so no later handler sees a
        // broadcast reply.
        return true
    }
}
