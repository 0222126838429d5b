package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds only the in-memory repository.
 */
internal class HcObserveCurrentChatStateUseCase(
    private val inMemoryRepository: InMemoryRepository,
) : UseCase {

    /** The chat open on screen (null when none is), as ChatsUpdatesDelegate observes it. */
    fun observe(): StateFlow<Int?> = inMemoryRepository.getCurrentChatIdFlow()
}
