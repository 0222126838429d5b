/*
 * Closes a chat by asking the remote API to change its status.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

internal class HcEndChatUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    /** Closes the chat: status 5 is resolved. */
    suspend operator fun invoke(chatId: Int) {
        // Suspends until the update call returns; its result is not read.
        remoteRepository.hcApi.updateChatAsync(chatId, mapOf("status" to 5))
    }
}
