/*
 * Gives the in-memory repository the UseCase type; this class declares no operations.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

internal class HcGetSdkStateUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase
