package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

// Set by the application loader: the team's online state, kept in memory
// where the chats config and the departments use case read it.
internal class HcSetOrganizationOnlineUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun setOrganizationOnline(online: Boolean) {
        inMemoryRepository.setChatsEnabled(online)
    }
}
