package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

/** Tells the server that a manual message was opened (the chat's broadcast metrics). */
internal class HcSetManualMessageOpenedUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend operator fun invoke(messageId: Int) {
        remoteRepository.hcApi.openManualMessageAsync(messageId)
    }
}
