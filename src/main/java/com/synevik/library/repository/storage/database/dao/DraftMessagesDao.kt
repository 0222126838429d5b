/*
 * Room DAO for per-chat draft messages: it can observe one chat's draft or all drafts as flows, or
 * read one draft once.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage

import kotlinx.coroutines.flow.Flow

@Dao
internal interface DraftMessagesDao : BaseDao<DDraftMessage> {
    @Query("SELECT * FROM DDraftMessage WHERE chatId = :chatId LIMIT 1")
    fun observeByChatId(chatId: Int): Flow<DDraftMessage?>

    @Query("SELECT * FROM DDraftMessage")
    fun observeAll(): Flow<List<DDraftMessage>>

    /**
     * The query has no LIMIT, but the implementation steps only once, so only the first matching
     * row is returned.
     */
    @Query("SELECT * FROM DDraftMessage WHERE chatId = :chatId")
    suspend fun getByChatId(chatId: Int): DDraftMessage?
}
