package com.synevik.library.repository.use_cases

import com.synevik.library.repository.DraftMessagesRepositoryI

/**
 * Holds only the draft messages repository and declares no members.
 */
internal class HcObserveAllDraftMessagesUseCase(
    private val draftMessagesRepository: DraftMessagesRepositoryI,
) : UseCase
