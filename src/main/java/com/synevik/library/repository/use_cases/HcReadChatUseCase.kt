/*
 * Marks a chat read on the server, using the broadcast endpoint when broadcast is true and the
 * regular chat endpoint otherwise.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

internal class HcReadChatUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend fun readChat(chatId: Int, broadcast: Boolean) {
        if (broadcast) {
            remoteRepository.hcApi.readBroadcastChatAsync(chatId)
        } else {
            remoteRepository.hcApi.readChatAsync(chatId)
        }
    }
}
