/*
 * Contract for per-chat draft text keyed by chat id, offering observable Flows plus one-shot
 * suspend reads and writes.
 */
package com.synevik.library.repository

import kotlinx.coroutines.flow.Flow

internal interface DraftMessagesRepositoryI {
    fun getDraftMessages(): Flow<Map<Int, String>>
    fun getDraftMessageFlow(chatId: Int): Flow<String?>
    suspend fun getDraftMessage(chatId: Int): String?
    suspend fun deleteDraftMessage(chatId: Int)
    suspend fun saveDraftMessage(chatId: Int, message: String)
}
