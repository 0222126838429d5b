package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.uri.SUri

// The base constructor needs a warden and a state, so this one always fails on creation.
internal class DebugPanelStrategy protected constructor() :
    InputStrategy(null!!, null!!) {

    /**
     * Accepts answers and does nothing with them.
     */
    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
    }
}
