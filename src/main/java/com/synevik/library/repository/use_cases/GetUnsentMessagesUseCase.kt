package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.messages.MessageOutModelToMessageItemMapper
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.ui.models.messages.MessageModel

/**
 * Lists messages cached by the sender for a user, mapped to UI models.
 */
internal class GetUnsentMessagesUseCase(
    private val messageSenderCache: MessageSenderCache,
    private val messageMapper: MessageOutModelToMessageItemMapper
) : UseCase {

    suspend operator fun invoke(userId: Int): List<MessageModel> {
        return messageSenderCache.getMessages(userId)
            .let { messageMapper.mapList(it) }
            .onEach { it.isUnsent = true }
    }
}
