package com.synevik.library.repository.use_cases

import com.synevik.library.repository.socket.SocketRepository

/**
 * Use case built on the socket repository.
 */
internal class HcEmitInnerSocketEventUseCase(
    private val socketRepository: SocketRepository
) : UseCase
