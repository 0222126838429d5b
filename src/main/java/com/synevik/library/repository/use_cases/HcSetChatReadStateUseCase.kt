package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

internal class HcSetChatReadStateUseCase(private val remoteRepository: HcRemoteRepository) : UseCase {

    /**
     * Marks one chat read on the server; a broadcast chat is read through its own endpoint (the
     * flag its callers pass is the chat's broadcast flag).
     */
    suspend fun setChatReadState(chatId: Int, isBroadcast: Boolean) {
        if (isBroadcast) remoteRepository.hcApi.readBroadcastChatAsync(chatId)
        else remoteRepository.hcApi.readChatAsync(chatId)
    }
}
