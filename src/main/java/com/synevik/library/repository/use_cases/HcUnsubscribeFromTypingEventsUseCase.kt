package com.synevik.library.repository.use_cases

import com.synevik.library.repository.socket.SocketRepository

/** Use case built on the socket repository (written from its callers). */
internal class HcUnsubscribeFromTypingEventsUseCase(
    private val socketRepository: SocketRepository
) : UseCase
