/*
 * Value describing the last screen shown: its tag, chat id, broadcast flag and whether the
 * customer has chats.
 */
package com.synevik.library.ui.models.chat

data class LastScreenModel(
    val isCustomerHaveChats: Boolean,
    val lastScreenTag: String?,
    val lastChatId: Int?,
    val isBroadcastChat: Boolean,
)
