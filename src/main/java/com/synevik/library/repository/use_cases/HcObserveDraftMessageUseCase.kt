package com.synevik.library.repository.use_cases

import com.synevik.library.repository.DraftMessagesRepositoryI

/**
 * Holds only the draft messages repository and declares no members.
 */
internal class HcObserveDraftMessageUseCase(
    private val draftMessagesRepository: DraftMessagesRepositoryI
) : UseCase
