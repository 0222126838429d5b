/*
 * Saves a user, then sends the messages that were held back for that user and requests the welcome
 * form.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.core.models.user.HCUser
import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelCreateUserAndSendMessageClosure(
    private val viewModel: HcChatViewModel,
    private val user: HCUser,
    private val publicId: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val logger = viewModel.logger
        try {
            viewModel.saveUserDataUseCase.repository.saveUser(user)
            logger.debug("HCSocketRepository", "User created")

            // These two steps run only after saveUser returns. If saving throws, no delayed
            // messages are sent and no form is requested.
            viewModel.sendDelayedMessages(publicId)
            viewModel.requestWelcomeForm()
        } catch (e: Exception) {
            logger.debug("HCLog", "Can't update or create user: ${e.message}")
            e.printStackTrace()
        }
    }
}
