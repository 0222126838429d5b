package com.synevik.library.repository.use_cases

import com.synevik.library.repository.DraftMessagesRepositoryI
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the draft messages repository.
 */
internal class HcObserveAllDraftMessagesUseCase(
    private val draftMessagesRepository: DraftMessagesRepositoryI,
) : UseCase {

    /** Every chat's draft as it changes (ChatsUpdatesDelegate observes it). */
    fun observe(): Flow<List<DDraftMessage>> = draftMessagesRepository.getDraftMessages()
        .map { drafts -> drafts.map { (chatId, text) -> DDraftMessage(chatId = chatId, text = text, timestamp = 0L) } }
}
