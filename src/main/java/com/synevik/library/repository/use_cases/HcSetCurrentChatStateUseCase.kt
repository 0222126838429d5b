package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

/** Records which chat is open on the screen; null when none is. */
internal class HcSetCurrentChatStateUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    operator fun invoke(chatId: Int?) {
        inMemoryRepository.setCurrentChatId(chatId)
    }
}
