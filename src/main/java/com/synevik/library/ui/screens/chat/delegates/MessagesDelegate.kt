package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import com.synevik.library.ui.models.messages.MessageModel
import kotlinx.coroutines.flow.Flow

/**
 * The chat's message list as the chat view model keeps it: messages added, edited, updated,
 * deleted and marked read, and whether the chat's input is blocked.
 */
internal interface MessagesDelegate {
    suspend fun loadDraftMessage()
    fun isInputBlocked(): Boolean
    fun isMessagesBlocked(): Boolean
    fun setMessagesBlocked(blocked: Boolean)
    suspend fun handleNewChatMessage(chatId: Int, message: MessageModel)
    suspend fun attachToChat(chatId: Int)
    suspend fun deleteMessages(deleted: MessagesSocketDeleted)
    suspend fun addMessages(messages: List<MessageModel>)
    suspend fun editMessage(message: MessageModel)
    fun observeMessages(): Flow<List<MessageModel>>
    suspend fun updateMessages(messages: List<MessageModel>)
    suspend fun markMessagesRead(tokens: List<Long>)
}
