package com.synevik.library.repository.remote.messages

import android.util.Log
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelFromDbMapper
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelToDbMapper
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.dao.MessagesDao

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
     * The oldest message waiting for an existing chat, or null when the DAO yields no row; the log
     * line is written in either case.
     */
    override suspend fun getNextMessage(): MessageOutModel? {
        val popped = messagesDao.getRandomMessage()?.let { fromDbMapper.map(it) }
        Log.d("MessagesSenderCache", "Message last popped: $popped")
        return popped
    }

    override suspend fun saveMessage(message: MessageOutModel) {
        val db = toDbMapper.map(message)
        messagesDao.insertMessage(db)
        // Logs both the model and its mapped row, so a mapping mismatch shows up side by side.
        Log.d("MessagesSenderCache", "Message saved: $message\n$db")
    }

    /**
     * An empty table gives an empty list, not null.
     */
    override suspend fun getMessages(): List<MessageOutModel> {
        return messagesDao.getNewChatMessages().map { fromDbMapper.map(it) }
    }

    override suspend fun getMessages(chatId: Int): List<MessageOutModel> =
        messagesDao.getMessagesByChatId(chatId).map { fromDbMapper.map(it) }

    override suspend fun getPendingCount(): Int? = messagesDao.getNewChatMessages().size

    override suspend fun fetchMessage(id: String): MessageOutModel? {
        return messagesDao.getMessageByCid(id)?.let { fromDbMapper.map(it) }
    }

    override suspend fun clear() {
        messagesDao.deleteAllMessages()
    }

    /** The waiting new-chat messages that carry the server id [id] are dropped. */
    override suspend fun deleteMessage(id: Int?) {
        messagesDao.getNewChatMessages().filter { it.id == id }.forEach { messagesDao.delete(it) }
    }

    /** The messages that wait for a chat to be created are dropped. */
    override suspend fun removeMessagesByChat(chatId: String?) {
        messagesDao.deleteNewChatMessages()
    }

    override suspend fun prepare(cid: String) {
        messagesDao.deleteMessageByCid(cid)
    }
}
