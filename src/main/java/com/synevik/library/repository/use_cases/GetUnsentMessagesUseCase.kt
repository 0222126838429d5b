/*
 * Reads the sender cache's messages for one chat, converts each to a UI message model and flags
 * every one as unsent.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.ui.models.messages.MessageModel

internal class GetUnsentMessagesUseCase(
    private val messageSenderCache: MessageSenderCache
) : UseCase {

    suspend fun getUnsentMessages(chatId: Int): List<MessageModel> {
        return messageSenderCache.getMessages(chatId)
            .map { it.toMessageModel() }
            .onEach { it.isUnsent = true }
    }
}
