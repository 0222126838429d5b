package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

/** Tells the server that an auto message was opened (the chat's broadcast metrics). */
internal class HcSetAutoMessageOpenedUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend operator fun invoke(messageId: Int) {
        remoteRepository.hcApi.openAutoMessageAsync(messageId)
    }
}
