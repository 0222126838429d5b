package com.synevik.library.repository.use_cases

import kotlinx.coroutines.flow.Flow
import com.synevik.library.repository.DraftMessagesRepositoryI

/**
 * Holds only the draft messages repository and declares no members.
 */
internal class HcObserveDraftMessageUseCase(
    private val draftMessagesRepository: DraftMessagesRepositoryI
) : UseCase {

    /** The chat's draft text as it changes; null when it has none. */
    operator fun invoke(chatId: Int): Flow<String?> = draftMessagesRepository.getDraftMessageFlow(chatId)
}
