/*
 * Sends the option a user picked in a bot reply to the chat API. It then hands the message on to
 * the next handler, whether or not the message had a bot reply.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.extensions.BotCommunicationException
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SendBotAiOptionAnswerHandler(
    private val api: HcApi,
    private val senderCache: MessageSenderCache,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        message: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {

        if (message.hasBotReply()) {
            // A bot reply with no option anywhere along botAnswer throws. SendMessageChain.process
            // turns that into a failed Result.
            val option =
                message.botAnswer?.variables?.reply?.option ?: throw BotCommunicationException("Bot answer is null: ${message.botAnswer}")
            senderCache.prepare(message.cid)

            api.sendOptionSelectionReplyAsync(
                message.chatId,
                mutableMapOf("option" to option),
            )
        }

        // Unlike the broadcast handler, this one never stops the chain, so whichever handler
        // follows still runs.
        return super.handle(message, flow, owner)
    }
}
