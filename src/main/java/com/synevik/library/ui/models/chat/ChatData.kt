package com.synevik.library.ui.models.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chats_list.ChatCreationAllowedState

/**
 * A chat as the chat screen holds it: the server's chat mapped by NChatDataToChatInfoMapper, and
 * whether a new chat may be made now.
 */
internal data class ChatData(
    val id: Int = -1,
    val timestamp: Long = 0L,
    val status: Int? = null,
    val startedAt: Long? = null,
    val dateToSort: Long = 0L,
    val lastMessageAt: Long = 0L,
    val lastMessage: MessageModel? = null,
    val draftMessage: MessageModel? = null,
    val customer: HcUserModel = HcUserModel(),
    val agentId: Int = -1,
    val closedAt: Long? = null,
    val rating: Int? = null,
    val isOnline: Boolean = false,
    val lastSeenAt: Long? = null,
    val unreadCount: Int = 0,
    val isBroadcastChat: Boolean = false,
    val department: Int = -1,
    val applicationId: Int? = null,
    val isLocked: Boolean = false,
    val isResolved: Boolean = false,
    val hasIntegrationError: Boolean = false,
    val createdWith: ChatInfo.CreatedWith? = null,
    val chatProvider: ChatProvider? = null,
    val creationAllowedState: ChatCreationAllowedState = ChatCreationAllowedState.Unknown,
) {
    val communicatedAgents: MutableSet<Int> = mutableSetOf()

    val chatId: Int get() = id

    /** The chat's customer, the user of this side. */
    val user: HcUserModel get() = customer

    enum class ChatProvider { Facebook, Telegram, Instagram, WhatsApp, Viber, Android, IOS, Web, Email, Multichannel }
}
