package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

/**
 * Store for outgoing messages; every member suspends, so callers need a coroutine.
 */
internal interface MessageSenderCache {

    suspend fun getMessages(): List<MessageOutModel>

    /** The messages waiting to be sent to the chat [chatId], newest first. */
    suspend fun getMessages(chatId: Int): List<MessageOutModel> =
        getMessages().filter { it.chatId == chatId }.sortedByDescending { it.timeMilliseconds }

    suspend fun fetchMessage(id: String): MessageOutModel?

    suspend fun getPendingCount(): Int?

    suspend fun clear()

    suspend fun getNextMessage(): MessageOutModel?

    suspend fun saveMessage(message: MessageOutModel)

    suspend fun deleteMessage(id: Int?)

    /**
     * A null chat id is accepted.
     */
    suspend fun removeMessagesByChat(chatId: String?)

    /** Called once the message with [cid] is on the server: it leaves the stack of messages to send. */
    suspend fun prepare(cid: String)
}
