package com.synevik.library.repository.use_cases

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.repository.storage.in_memory.InMemoryRepository

/**
 * Holds only the in-memory repository and declares no members of its own.
 */
internal class HcObserveAgentsUseCase(
    private val inMemoryRepository: InMemoryRepository,
) : UseCase {

    /** The known users by id, without the empty entries. */
    operator fun invoke(): Flow<Map<Int, HcUserModel>> = inMemoryRepository.getUsersFlow().map { users ->
        users.entries.mapNotNull { (id, user) -> if (id != null && user != null) id to user else null }.toMap()
    }
}
