/*
 * Creates a chat on the server when the model has no valid chat id, sending all cached pending
 * messages with it. Listeners first get MessagesSent for chat -1 with content-less copies. If the
 * call succeeds, they then get ChatCreated with the server's chat data. If it fails, they get
 * MessagesSent with error copies, and the exception is rethrown. Models that already have a valid
 * chat id go to the next handler.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToSendModelMapper
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.ChatOutModel
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CreateChatHandler(
    private val api: HcApi,
    logger: HcLogger,
    private val senderCache: MessageSenderCache
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {

        if (model.chatId.isValidId()) return super.handle(model, flow, owner)

        val department = model.department
        val customerId = model.customerId
        // The payload is built from the cache rather than from model alone, so every pending
        // message goes out in one create request.
        val messages = senderCache.getMessages()

        val messagesMapped = messages.map { it.toMessageModel() }

        try {

            MessagesSender.SendEvent
                .MessagesSent(
                    -1,
                    messagesMapped
                        .map { message ->
                            message.cloneWithoutContent()
                        }
                )
                .let { flow.emit(it) }

            // These mapped messages are what the request carries, while messagesMapped is only
            // used for the emitted copies.
            val sendMessagesMapped = MessageOutModelToSendModelMapper().listMap(messages)
            // checkNotNull throws IllegalStateException on a null response, and the catch below
            // turns that into the error event.
            checkNotNull(api.createChatAsync(
                ChatOutModel(
                    sendMessagesMapped,
                    department,
                    customerId
                )
            )).let { chatInModel ->
                // The pending messages went out with the new chat, so they leave the cache.
                messages.forEach { senderCache.prepare(it.cid) }
                MessagesSender.SendEvent
                    .ChatCreated(
                        -1,
                        chatInModel.data,
                        messagesMapped.map { message ->
                            message.cloneWithoutContentCreated()
                        }
                    )
            }.let { flow.emit(it) }

        } catch (e: Exception) {
            MessagesSender.SendEvent
                .MessagesSent(
                    -1,
                    messagesMapped.map { message ->
                        message
                            .cloneWithoutContentError()
                    }
                )
                .let { flow.emit(it) }
            // Rethrowing lets the caller see the failure after listeners have already received the
            // error copies.
            throw e
        }

        // Returning true ends the chain, so later handlers do not run once the chat has been
        // created.
        return true
    }
}
