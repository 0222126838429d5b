/*
 * Wraps the Room database with two helpers: one empties every table off the main thread, and one
 * deletes the draft stored for a chat.
 */
package com.synevik.library.repository.storage.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RoomRepository(val database: HcSdkDatabase) {

    /**
     * The clear runs on the IO dispatcher because clearAllTables blocks while the tables are
     * emptied.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        database.clearAllTables()
    }

    /**
     * Does nothing if the chat has no draft. Because chatId is the draft table's primary key,
     * there is at most one draft to delete.
     */
    suspend fun removeDraftMessage(chatId: Int) {
        val draftMessage = database.getDraftMessagesDao().getByChatId(chatId)
        if (draftMessage != null) {
            database.getDraftMessagesDao().delete(draftMessage)
        }
    }
}
