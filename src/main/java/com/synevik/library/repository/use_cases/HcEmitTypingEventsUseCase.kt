package com.synevik.library.repository.use_cases

import org.json.JSONObject
import com.synevik.library.repository.socket.SocketRepository

/**
 * Use case built on the socket repository.
 */
internal class HcEmitTypingEventsUseCase(
    private val socketRepository: SocketRepository
) : UseCase {

    /** Tells the chat's agents that the customer is typing, with the text typed so far. */
    operator fun invoke(chatId: Int, userId: Int, name: String?, avatar: String?, text: String?) {
        val user = JSONObject().put("id", userId).put("name", name).put("avatar", avatar)
        val data = JSONObject().put("chat", chatId).put("user", user).put("text", text)
        socketRepository.socket?.emit(
            "message",
            JSONObject().put("event_id", "typingInsight[${socketRepository.organization}][$chatId]").put("event_data", data)
        )
    }
}
