package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.ui.screens.chats_list.ChatCreationAllowedState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.views.input.HcInputView

class ClosedChatStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun configureInput() {
        super.configureInput()

        // A new-chat button is offered only when chat creation is explicitly allowed.
        if (state.chatCreationAllowedState == ChatCreationAllowedState.Allowed) {
            setInputState(HcInputView.InputState.CLOSED_WITH_NEW_CHAT_BUTTON)
        } else {
            setInputState(HcInputView.InputState.CLOSED)
        }

        // The keyboard and its container are hidden because a closed chat takes no input.
        hideKeyboard(context, null)
        val keyboardContainer = warden.binding.keyboardContainer
        keyboardContainer.visibility = View.GONE
    }
}
