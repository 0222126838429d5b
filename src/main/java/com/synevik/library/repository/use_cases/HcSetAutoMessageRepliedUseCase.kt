package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

/** Tells the server that an auto message was replied to (the chat's broadcast metrics). */
internal class HcSetAutoMessageRepliedUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend operator fun invoke(messageId: Int) {
        remoteRepository.hcApi.setAutoMessageRepliedAsync(messageId)
    }
}
