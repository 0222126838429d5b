/*
 * Sends a customer's chosen bot option to the bot API and reports it as a sent customer message.
 * Models without a bot reply, or whose answer is an AI answer, go on down the chain. Otherwise the
 * returned message is filled with the model's cid, the bot part's text, the chosen option and the
 * current time. It is then emitted as MessagesSent, and the chain stops with true.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.models.remote.messages.NChatBotParameters
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.repository.remote.api.BotApi
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class BotAnswerHandler(
    private val botApi: BotApi,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {

        if (!model.hasBotReply()) return super.handle(
            model,
            flow,
            owner
        )

        // A null botAnswer at this point throws IllegalArgumentException instead of falling
        // through to the next handler.
        val request = requireNotNull(model.botAnswer) {
            "Bot answer is null"
        }

        if (request.isAiAnswer) return super.handle(model, flow, owner)

        val response = botApi.sendResponse(request)
        val chat = model.chatId

        // Only the first Bot content part supplies the text. A model with no such part throws
        // here, after the API request has already been sent.
        val botMessage = model.contentParts.filterIsInstance<MessagePart.Bot>().firstOrNull()

        requireNotNull(botMessage) {
            "Bot answer content is null"
        }

        response.data.let { nmessage ->
            val message = nmessage ?: NMessage()

            message.cid = model.cid
            message.text = botMessage.value
            message.removeBotAnswer()
            message.markAsOptionSelectionReply()

            message.parameters = NChatBotParameters(
                option = request.variables?.reply?.option
            )
            message.markAsFromCustomer()

            message.chat = chat
            // The timestamp comes from the local clock when the event is built, not from the
            // server response.
            message.createdAt = TimeData(System.currentTimeMillis())

            val messageModel = message.toMessageModel()

            MessagesSender.SendEvent.MessagesSent(
                chat,
                messageModel
            ).let { flow.emit(it) }
        }

        return true
    }

}
