/*
 * Sends an ordinary chat message as one chain step. Bot replies are passed on unsent. Any other
 * message is mapped and sent. When the response has data, its cid is prepared in the sender cache
 * and a MessagesSent event is emitted before the next handler runs.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToSendModelMapper
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SendMessageModelHandler(
    private val api: HcApi,
    private val senderCache: MessageSenderCache,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? = coroutineScope {

        // return@coroutineScope leaves the scope block, and its value becomes the handler's
        // result.
        if (model.hasBotReply()) {
            return@coroutineScope super.handle(model, flow, owner)
        }

        val response =
            api.sendMessageAsync(model.chatId, MessageOutModelToSendModelMapper().map(model))

        // When the response has no data, the message counts as handled: the chain ends with true,
        // and no event is emitted.
        val data = response.data ?: return@coroutineScope true

        senderCache.prepare(model.cid)
        flow.emit(MessagesSender.SendEvent.MessagesSent(model.chatId, data.toMessageModel()))
        super.handle(model, flow, owner)
    }
}
