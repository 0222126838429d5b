package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

// Set by the application loader: whether the chat is shown, kept in memory
// where the chats config reads it.
internal class HcSetChatVisibleUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun setChatVisible(visible: Boolean) {
        inMemoryRepository.setChatsVisible(visible)
    }
}
