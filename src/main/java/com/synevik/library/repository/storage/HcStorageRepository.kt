/*
 * Keeps per-chat draft text in the Room database through the draft messages DAO of
 * roomRepository.database. The observing methods turn DAO flows of DDraftMessage rows into plain
 * text, reads and writes are suspend calls, and deletion goes through
 * roomRepository.removeDraftMessage rather than the DAO.
 */
package com.synevik.library.repository.storage

import com.synevik.library.repository.DraftMessagesRepositoryI
import com.synevik.library.repository.storage.database.RoomRepository
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class HcStorageRepository(
    private val roomRepository: RoomRepository,
) : DraftMessagesRepositoryI {
    override fun getDraftMessageFlow(chatId: Int): Flow<String?> {
        // Emits null while the chat has no draft row, or when the row's text is null.
        return roomRepository.database.getDraftMessagesDao().observeByChatId(chatId).map { it?.text }
    }

    var lastRequestedId = -1
    override fun getDraftMessages(): Flow<Map<Int, String>> =
        roomRepository.database.getDraftMessagesDao().observeAll().map { drafts -> drafts.associate { it.chatId to it.text.orEmpty() } }

    override suspend fun deleteDraftMessage(chatId: Int) {
        roomRepository.removeDraftMessage(chatId)
    }

    override suspend fun getDraftMessage(chatId: Int): String? {
        return roomRepository.database.getDraftMessagesDao().getByChatId(chatId)?.text
    }

    override suspend fun saveDraftMessage(chatId: Int, draftText: String) {
        roomRepository.database.getDraftMessagesDao().insert(DDraftMessage(chatId, draftText, System.currentTimeMillis()))
    }
}
