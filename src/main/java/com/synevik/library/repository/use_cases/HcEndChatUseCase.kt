package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository

/**
 * Use case built on the remote repository.
 */
internal class HcEndChatUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase
