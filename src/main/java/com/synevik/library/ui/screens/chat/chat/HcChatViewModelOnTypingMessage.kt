/*
 * Maps the typing customer to a user model and emits a SOMEONE_TYPING state for that user on the
 * user state flow, once per call.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NCustomer
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData

internal suspend fun HcChatViewModel.handleTypingMessage(customer: NCustomer) {
    val userStateFlow = userStateFlow
    val userModel = customerToUserMapper.toHcUserModel(customer)
    val userStateData = UserStateData(
        state = UserState.SOMEONE_TYPING,
        user = userModel,
    )
    userStateFlow.emit(userStateData)
}
