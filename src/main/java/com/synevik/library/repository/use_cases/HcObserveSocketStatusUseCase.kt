package com.synevik.library.repository.use_cases

import kotlinx.coroutines.flow.StateFlow
import com.synevik.library.ui.models.socket.HcSocketStatus
import com.synevik.library.repository.socket.SocketRepository

/**
 * Holds only the socket repository and declares no members of its own.
 */
internal class HcObserveSocketStatusUseCase(
    private val socketRepository: SocketRepository,
) : UseCase {

    operator fun invoke(): StateFlow<HcSocketStatus> = socketRepository.socketStatus
}
