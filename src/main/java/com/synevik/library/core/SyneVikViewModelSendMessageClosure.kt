/*
 * A suspendable closure that sends one message through the view model. It initializes the customer
 * first when needed, then picks the chat id and hands off to messagesSender. Any exception goes to
 * the pending callback's onError.
 */
package com.synevik.library.core

import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.CoroutineScope

internal class SyneVikViewModelSendMessageClosure(
    val viewModel: SyneVikViewModel,
    val silent: Boolean,
    val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val requireInitialization = !viewModel.customerInitializedUseCase.execute()
            if (requireInitialization) {
                viewModel.updateUser(user = null, silent = false)
            }
            val chatModel = viewModel.getLastChatModelUseCase.execute(null, null)
            // A silent message is never attached to the last chat
            val chatId = if (chatModel.chatId.isValidId() && !silent) chatModel.chatId else null
            viewModel.messagesSender.send(chatId, message)
        } catch (e: Exception) {
            // pendingCallback or its get() result may be null, in which case the error is dropped
            // silently.
            viewModel.pendingCallback?.get()?.onError("error_message_sending")
        }
    }
}
