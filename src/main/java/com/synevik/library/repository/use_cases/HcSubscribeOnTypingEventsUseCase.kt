package com.synevik.library.repository.use_cases

import com.synevik.library.repository.socket.SocketRepository
import org.json.JSONObject

/** Asks the socket for the typing events of one chat ("typingInsight[org][chat]"). */
internal class HcSubscribeOnTypingEventsUseCase(
    private val socketRepository: SocketRepository
) : UseCase {

    operator fun invoke(chatId: Int) {
        socketRepository.socket?.emit(
            "message",
            JSONObject().put("event_id", "subscribe").put("event_data", "typingInsight[${socketRepository.organization}][$chatId]")
        )
    }
}
