package com.synevik.library.repository.use_cases

import com.synevik.library.repository.socket.SocketRepository

/** The chat's typing events come with the socket's events, which this subscribes to. */
internal class HcSubscribeOnTypingEventsUseCase(
    private val socketRepository: SocketRepository
) : UseCase {

    fun subscribe(chatId: Int) {
        socketRepository.subscribeEvents()
    }
}
