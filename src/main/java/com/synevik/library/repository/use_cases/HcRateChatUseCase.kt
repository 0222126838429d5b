/*
 * Sends a chat rating to the server as an update map with the single key "rating".
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

internal class HcRateChatUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    /** Sends the customer's rating of the chat. */
    suspend operator fun invoke(chatId: Int, rating: Int) {
        remoteRepository.hcApi.updateChatAsync(chatId, mapOf("rating" to rating))
    }
}
