package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

/**
 * Holds only the remote repository and declares no methods of its own.
 */
internal class HcRateChatUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase
