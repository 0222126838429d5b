package com.synevik.library.repository.use_cases

import com.synevik.library.repository.DraftMessagesRepositoryI

internal class HcSaveDraftMessageUseCase(
    private val draftMessagesRepository: DraftMessagesRepositoryI
) : UseCase {

    /**
     * Only a non-blank message is saved. A null or blank one clears the chat's draft.
     */
    suspend fun saveDraftMessage(chatId: Int, message: String?) {
        if (!message.isNullOrBlank()) {
            draftMessagesRepository.saveDraftMessage(chatId, message)
        } else {
            draftMessagesRepository.deleteDraftMessage(chatId)
        }
    }
}
