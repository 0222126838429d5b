package com.synevik.library.repository.remote.messages

import android.util.Log
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelFromDbMapper
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelToDbMapper
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.dao.MessagesDao
import com.synevik.library.utils.constants.isValidId

/**
 * Keeps outgoing messages in the database, converting them with the two mappers on the way in and
 * out.
 */
internal class MessagesSenderCacheDbImpl(
    private val messagesDao: MessagesDao,
    private val toDbMapper: MessageOutModelToDbMapper,
    private val fromDbMapper: MessageOutModelFromDbMapper
) : MessageSenderCache {

    /**
     * Returns null when the DAO yields no row; the log line is written in either case.
     */
    override suspend fun popAnyLastMessage(): MessageOutModel? {
        val popped = messagesDao.popRandomMessage()?.let { fromDbMapper.map(it) }
        Log.d("MessagesSenderCache", "Message last popped: $popped")
        return popped
    }

    override suspend fun saveMessage(message: MessageOutModel) {
        val db = toDbMapper.map(message)
        messagesDao.insertMessage(db)
        // Logs both the model and its mapped row, so a mapping mismatch shows up side by side.
        Log.d("MessagesSenderCache", "Message saved: $message\n$db")
    }

    // An invalid id falls back to -1
    override suspend fun getMessages(id: Int?): List<MessageOutModel> =
        if (id.isValidId) {
            messagesDao.getMessageById(id!!).map { fromDbMapper.map(it) }
        } else {
            messagesDao.getMessageById(-1).map { fromDbMapper.map(it) }
        }

    /**
     * An empty table gives an empty list, not null.
     */
    override suspend fun getAllNewChatMessages(): List<MessageOutModel> {
        return messagesDao.getNewChatMessages().map { fromDbMapper.map(it) }
    }

    override suspend fun clearNewChatMessages() {
        messagesDao.getRandomMessage()
    }

    /**
     * A null chat id returns null without querying the database.
     */
    override suspend fun popMessage(chatId: String?): MessageOutModel? {
        return chatId?.let {
            messagesDao.popMessageByChatId(chatId)?.let { fromDbMapper.map(it) }
        }
    }

    override suspend fun clear() {
        messagesDao.deleteAllMessages()
    }

    override suspend fun removeMessage(chatId: String) {
        messagesDao.getMessageByChatId(chatId)
    }
}
