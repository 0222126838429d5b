package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository

/** Keeps which chat is open on screen (null when none is). */
internal class HcSetCurrentChatStateUseCase(
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    operator fun invoke(chatId: Int?) {
        inMemoryRepository.setCurrentChatId(chatId)
    }
}
