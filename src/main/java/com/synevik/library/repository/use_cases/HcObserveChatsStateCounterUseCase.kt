package com.synevik.library.repository.use_cases

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import com.synevik.library.repository.storage.in_memory.InMemoryRepository

/**
 * Holds only the in-memory repository and declares no members of its own.
 */
internal class HcObserveChatsStateCounterUseCase(
    private val inMemoryRepository: InMemoryRepository,
) : UseCase {

    /** The number of chats with unread messages, as it changes. */
    operator fun invoke(): Flow<Int> = inMemoryRepository.getChatsStateFlow().map { it.unreadChatsCount }
}
