/*
 * Sends typed answers as ordinary chat messages and then starts the warden's emulated typing
 * indicator, so a reply shows as pending. configureInput leaves only the plain text field and
 * empties the extra and keyboard containers.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.input.HcInputView

internal class AiStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
        // The client id is passed as text, or null when absent. Files are sent without the
        // attachments check that DefaultInputStrategy makes.
        warden.viewModel.sendMessage(message, clientMessageId?.toString(), null, file)
        startTyping()

        val binding = warden.binding
        binding.hcInputView.reset()
    }

    override fun configureInput() {
        super.configureInput()

        val binding = warden.binding

        binding.hcKbContainerView.setAttachedToKeyboardEvents(true)
        // Text only, with no attachment button; this call is dropped while the chat is locked
        // closed.
        setInputState(HcInputView.InputState.INPUT_ONLY)

        binding.hcInputView.reset()

        val additionalChatContainer = binding.hcAdditionalChatContainer
        additionalChatContainer.removeAllViews()
        additionalChatContainer.reset()

        binding.hcKbContainerView.removeAllViews()
    }
}
