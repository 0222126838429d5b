package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.views.input.HcInputView

/**
 * Bot questions answered with one typed value (number, text, link): the input takes the state of
 * the field type; the answer goes through the base handler.
 */
internal class PrimitiveStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun configureInput() {
        super.configureInput()

        val fieldType = state.botParameters?.fieldType ?: return
        setInputState(HcInputView.InputState.fromFieldType(fieldType))
    }
}
