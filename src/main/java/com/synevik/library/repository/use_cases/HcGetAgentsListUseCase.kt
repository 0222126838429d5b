/*
 * Holds the in-memory repository as a UseCase, with no members of its own.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

internal class HcGetAgentsListUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase
