package com.synevik.library.repository.use_cases

import com.synevik.library.repository.socket.SocketRepository
import org.json.JSONObject

/** Stops the typing events of one chat that HcSubscribeOnTypingEventsUseCase asked for. */
internal class HcUnsubscribeFromTypingEventsUseCase(
    val socketRepository: SocketRepository
) : UseCase {

    operator fun invoke(chatId: Int) {
        socketRepository.socket?.emit(
            "message",
            JSONObject().put("event_id", "unsubscribe").put("event_data", "typingInsight[${socketRepository.organization}][$chatId]")
        )
    }
}
