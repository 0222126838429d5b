/*
 * Immutable snapshot of the chat's lock, bot, rating, attachment, creation and team flags that the
 * warden receives; the no-arg constructor builds the starting state.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chats_list.ChatCreationAllowedState

internal data class ChatWardenState(
    val chatLock: HcChatLock?,
    val botParameters: MessageModel.BotParameters?,
    val botAgent: Int?,
    val rating: Rating?,
    val isAttachmentsEnabled: Boolean,
    val chatCreationAllowedState: ChatCreationAllowedState,
    val isTeamOnline: Boolean = false,
    // Set by the chat screen from its view model.
    val isPreChatFormEnabled: Boolean = false,
) {

    /**
     * Starting state: every nullable field is null, flags are false and chat creation is Unknown,
     * while isPreChatFormEnabled takes its default of false.
     */
    constructor() : this(
        chatLock = null,
        botParameters = null,
        botAgent = null,
        rating = null,
        isAttachmentsEnabled = false,
        chatCreationAllowedState = ChatCreationAllowedState.Unknown,
        isTeamOnline = false
    )

    data class Rating(val isVisible: Boolean = true, val ratingType: Int, val isInverted: Boolean)
}
