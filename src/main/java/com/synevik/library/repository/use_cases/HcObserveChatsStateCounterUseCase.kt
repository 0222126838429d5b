package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

/**
 * Holds only the in-memory repository and declares no members of its own.
 */
internal class HcObserveChatsStateCounterUseCase(
    private val inMemoryRepository: InMemoryRepository,
) : UseCase
