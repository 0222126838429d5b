/*
 * Sends a bot answer as a chat message. It builds an outgoing model for the current chat and gives
 * it a single bot part that holds the display text. It then sends the message through the view
 * model's sender and saves the draft.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelAnswerBotClosure(
    private val viewModel: HcChatViewModel,
    private val botParameters: MessageModel.BotParameters,
    private val answerVariant: MessageModel.AnswerVariant?,
    private val messageId: String?,
    private val displayMessageText: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messagesSender = viewModel.messagesSender
        val chatId = viewModel.getChatId()
        val message: MessageOutModel = messagesSender.createMessageOutModel(
            chatId = chatId,
            botParameters = botParameters,
            answerVariant = answerVariant,
            messageId = messageId,
        )
        // Text shown in the bot part, falling back to the variant title and then to the message id
        val bot = MessagePart.Bot()
        // With no display text and a variant titled "Yes", the bot part shows "Yes". An empty
        // string is used only when all three values are null.
        bot.text = displayMessageText ?: answerVariant?.title ?: messageId ?: ""
        message.parts = listOf(bot)
        // The sent text uses the variant's value, not its title, so the text shown and the text
        // sent can differ.
        message.text = answerVariant?.value ?: messageId ?: ""
        messagesSender.sendMessage(message)
        viewModel.saveDraftMessage()
    }
}
