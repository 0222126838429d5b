/*
 * Implements the send cache so that most operations throw NullPointerException. Only
 * getPendingCount and removeMessagesByChat with a null chat return normally.
 */
package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

internal class MessageSenderCacheImpl : MessageSenderCache {
    /**
     * The interface's getMessages(chatId) filters this list, so that call throws as well.
     */
    override suspend fun getMessages(): List<MessageOutModel> {
        throw NullPointerException()
    }

    override suspend fun fetchMessage(id: String): MessageOutModel? {
        throw NullPointerException()
    }

    override suspend fun getPendingCount(): Int? {
        // Callers get null here rather than a number and must handle it.
        return null
    }

    override suspend fun clear() {
        throw NullPointerException()
    }

    override suspend fun getNextMessage(): MessageOutModel? {
        throw NullPointerException()
    }

    override suspend fun saveMessage(message: MessageOutModel) {
        throw NullPointerException()
    }

    override suspend fun deleteMessage(id: Int?) {
        throw NullPointerException()
    }

    override suspend fun prepare(cid: String) {
        throw NullPointerException()
    }

    override suspend fun removeMessagesByChat(chatId: String?) {
        // A null chatId returns quietly, while any non-null id throws.
        if (chatId != null) {
            throw NullPointerException()
        }
    }

}
