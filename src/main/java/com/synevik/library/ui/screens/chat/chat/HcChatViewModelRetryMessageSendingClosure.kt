/*
 * Retries sending a message by handing the messages sender its text, the view model's current chat
 * id, the department id held in the chat state and the auto-reply flag from the SDK config.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelRetryMessageSendingClosure(
    private val message: MessageModel,
    private val viewModel: HcChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.messagesSender.retryMessage(
                viewModel.getChatId(),
                message.text,
                viewModel.chatState.value.departmentId,
                viewModel.getSdkConfigUseCase.getConfig().isAutoReplyEnabled
            )
        } catch (e: Exception) {
            // Any exception from the lookups or the retry is printed and swallowed, so the
            // coroutine running this block finishes normally.
            e.printStackTrace()
        }
    }
}
