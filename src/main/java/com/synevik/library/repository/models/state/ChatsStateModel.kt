/*
 * Immutable pair of the unread chat count and whether the customer has any chats.
 */
package com.synevik.library.repository.models.state

internal data class ChatsStateModel(
    val unreadChatsCount: Int,
    val customerHasChats: Boolean
)
