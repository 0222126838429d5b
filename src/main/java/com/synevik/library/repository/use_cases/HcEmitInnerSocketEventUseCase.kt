package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.socket.SocketRepository

/**
 * Use case built on the socket repository.
 */
internal class HcEmitInnerSocketEventUseCase(
    private val socketRepository: SocketRepository
) : UseCase {

    /**
     * Hands an event of the app's own to the socket's collectors: "removeChat" reports the chat as
     * deleted (a broadcast answered becomes a chat of its own); other names are not known.
     */
    operator fun invoke(event: String, chatId: Int) {
        when (event) {
            "removeChat" -> socketRepository.sendEvent(SocketRepository.SocketEvent.ChatDeleted(NChatData(id = chatId)))
        }
    }
}
