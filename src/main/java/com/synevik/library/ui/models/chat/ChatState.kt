/*
 * Immutable value snapshot of one chat's id, optional department, status flags and delayed message
 * UUIDs.
 */
package com.synevik.library.ui.models.chat

data class ChatState(
    val chatId: Int,
    val departmentId: Int?,
    val isBroadcastChat: Boolean,
    val isClosed: Boolean,
    val isChatCreating: Boolean,
    val delayedMessageUuids: Set<*>,
    val isWaitingMessageFormRequested: Boolean,
)
