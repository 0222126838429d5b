/*
 * Sends a tapped answer variant to the warden as an answer with no text or image, so the current
 * input strategy handles it.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.views.input.HcInputView

internal class ChatWardenCreateMessageAreaListenerClosure(
    private val warden: ChatWarden
) : HcInputView.Listener {

    override fun onAnswerSelected(variant: MessageModel.AnswerVariant) {
        warden.sendAnswer(
            attachedAnswerVariant = variant
        )
    }
}
