package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

class HcSetChatReadStateUseCase(private val remoteRepository: HcRemoteRepository) : UseCase {

    /**
     * Forwards the read or unread flag for one chat straight to the remote repository.
     */
    suspend fun setChatReadState(chatId: Int, isRead: Boolean) {
        remoteRepository.h(chatId, isRead)
    }
}
