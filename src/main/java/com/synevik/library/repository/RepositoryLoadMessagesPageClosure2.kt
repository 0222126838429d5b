/*
 * Maps an already fetched messages response lazily: each call builds a fresh
 * NMessageListToMessageItemsListMapper around the repository's messageItemMapper and turns
 * response.messages into a MessagesDataBundle.
 */
package com.synevik.library.repository

import com.synevik.library.repository.models.mappers.messages.NMessageListToMessageItemsListMapper
import com.synevik.library.repository.models.remote.messages.NMessagesResponse
import com.synevik.library.ui.models.messages.MessagesDataBundle

internal class RepositoryLoadMessagesPageClosure2(
    private val repository: Repository,
    private val response: NMessagesResponse,
) : suspend () -> MessagesDataBundle {

    override suspend fun invoke(): MessagesDataBundle =
        NMessageListToMessageItemsListMapper(
            itemMapper = repository.messageItemMapper
        ).map(response.messages)
}
