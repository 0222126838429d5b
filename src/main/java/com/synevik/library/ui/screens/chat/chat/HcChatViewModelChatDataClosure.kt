/*
 * Merges a chat-creation permission state into chat data. It returns a copy in which only
 * creationAllowedState is replaced and all other fields are kept.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.screens.chats_list.ChatCreationAllowedState

internal class HcChatViewModelChatDataClosure :
    suspend (ChatData, ChatCreationAllowedState) -> ChatData {

    override suspend fun invoke(
        chatData: ChatData,
        creationAllowedState: ChatCreationAllowedState,
    ): ChatData {
        return chatData.copy(
            creationAllowedState = creationAllowedState,
        )
    }
}
