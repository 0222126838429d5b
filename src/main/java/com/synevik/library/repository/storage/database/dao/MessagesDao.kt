package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel

@Dao
interface MessagesDao {

    /**
     * A message with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: DMessageOutModel)

    @Query(GET_MESSAGE_BY_ID)
    suspend fun getMessageById(messageId: Int): DMessageOutModel?

    @Query(GET_MESSAGE_BY_CHAT_ID)
    suspend fun getMessageByChatId(chatId: String): DMessageOutModel?

    @Query(GET_MESSAGE_BY_CID)
    suspend fun getMessageByCid(cid: String): DMessageOutModel?

    @Query(POP_RANDOM_MESSAGE)
    suspend fun popRandomMessage(): DMessageOutModel?

    @Query(GET_RANDOM_MESSAGE)
    suspend fun getRandomMessage(): DMessageOutModel?

    @Delete
    fun delete(message: DMessageOutModel)

    /**
     * The read and the delete share one transaction, so a message is returned at most once even
     * when two callers pop the same cid.
     */
    @Transaction
    suspend fun popMessageByCid(cid: String): DMessageOutModel? {
        return getMessageByCid(cid)?.also { delete(it) }
    }

    @Query("SELECT * FROM DMessageOutModel WHERE is_chat_new = 1")
    suspend fun getNewChatMessages(): List<DMessageOutModel>

    @Transaction
    suspend fun popAllNewChatMessages(): List<DMessageOutModel> {
        // An empty result skips the deletes and is returned as is.
        return getNewChatMessages().also { messages ->
            if (messages.isNotEmpty()) {
                // Each message is deleted by its own primary key within the same transaction as
                // the read, so rows marked new after the read stay in the table.
                messages.forEach { delete(it) }
            }
        }
    }
}
