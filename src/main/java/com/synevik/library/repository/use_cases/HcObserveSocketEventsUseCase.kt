package com.synevik.library.repository.use_cases

import kotlinx.coroutines.flow.SharedFlow
import com.synevik.library.repository.socket.SocketRepository

/**
 * Holds only the socket repository and declares no members of its own.
 */
internal class HcObserveSocketEventsUseCase(
    private val socketRepository: SocketRepository,
) : UseCase {

    operator fun invoke(): SharedFlow<SocketRepository.SocketEvent> = socketRepository.events
}
