/*
 * Declares the Room queries over the outgoing-message table. Messages are found by cid, grouped by
 * chatId and ordered by timeMilliseconds. A chatId of -1 and flagCreateChat mark messages that do
 * not yet belong to an existing chat.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel

@Dao
internal interface MessagesDao {

    /**
     * On a primary-key or unique conflict, the old row is deleted and this one inserted. The
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: DMessageOutModel): Long

    /**
     * Results come newest first.
     */
    @Query("SELECT * FROM DMessageOutModel WHERE chatId = :chatId ORDER BY timeMilliseconds DESC")
    suspend fun getMessagesByChatId(chatId: Int): List<DMessageOutModel>

    /**
     * If several rows share a cid, only the newest one is returned.
     */
    @Query("SELECT * FROM DMessageOutModel WHERE cid = :cid ORDER BY timeMilliseconds DESC LIMIT 1")
    suspend fun getMessageByCid(cid: String): DMessageOutModel?

    @Query("DELETE FROM DMessageOutModel WHERE cid = :cid")
    suspend fun deleteMessageByCid(cid: String)

    /** The oldest message waiting for an existing chat. */
    @Query("SELECT * FROM DMessageOutModel WHERE chatId != -1 ORDER BY timeMilliseconds LIMIT 1")
    suspend fun getRandomMessage(): DMessageOutModel?

    /** Messages that create a new chat, oldest first. */
    @Query("SELECT * FROM DMessageOutModel WHERE flagCreateChat = 1 ORDER BY timeMilliseconds")
    suspend fun getNewChatMessages(): List<DMessageOutModel>

    /**
     * This clears both chat-creating messages and messages with no chat (chatId -1) in one
     * statement.
     */
    @Query("DELETE FROM DMessageOutModel WHERE flagCreateChat = 1 OR chatId = -1")
    suspend fun deleteNewChatMessages()

    @Query("DELETE FROM DMessageOutModel")
    suspend fun deleteAllMessages()

    /**
     * This is not suspending, so it runs synchronously on the caller's thread, as it does inside
     * popMessageByCid.
     */
    @Delete
    fun delete(message: DMessageOutModel)

    /**
     * The transaction makes the lookup and delete one unit, so two callers cannot both pop the
     * same row. When no row matches, it returns null and deletes nothing.
     */
    @Transaction
    suspend fun popMessageByCid(cid: String): DMessageOutModel? {
        return getMessageByCid(cid)?.also { delete(it) }
    }
}
