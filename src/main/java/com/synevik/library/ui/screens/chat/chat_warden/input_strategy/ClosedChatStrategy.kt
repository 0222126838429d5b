package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.ui.screens.chats_list.ChatCreationAllowedState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.views.input.HcInputView

internal class ClosedChatStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun configureInput() {
        super.configureInput()

        // A new-chat button is offered only when chat creation is explicitly allowed: the closed
        // input shows its new-chat row then, and hides it otherwise.
        if (state.chatCreationAllowedState == ChatCreationAllowedState.Allowed) {
            warden.binding.hcInputView.setNewChatButtonVisible(true)
            setInputState(HcInputView.InputState.CLOSED)
        } else {
            warden.binding.hcInputView.setNewChatButtonVisible(false)
            setInputState(HcInputView.InputState.CLOSED)
        }

        // The keyboard and its container are hidden because a closed chat takes no input.
        context.hideKeyboard(null)
        val keyboardContainer = warden.binding.hcKbContainerView
        keyboardContainer.visibility = View.GONE
    }
}
