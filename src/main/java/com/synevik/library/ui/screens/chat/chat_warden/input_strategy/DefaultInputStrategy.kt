/*
 * Handles ordinary messaging: typed text is sent as a chat message, and files are sent only when
 * the state enables attachments. configureInput offers the attachment button under the same flag.
 * Unlike the bot strategies, it does not start the typing indicator after sending.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.input.HcInputView

internal class DefaultInputStrategy(warden: ChatWarden, state: ChatWardenState) :
    InputStrategy(warden, state) {

    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
        val binding = warden.binding

        // A file sent while attachments are off drops the whole answer, text included, and leaves
        // the input untouched.
        if (file != null && !state.isAttachmentsEnabled) {
            return
        }

        warden.viewModel.sendMessage(message, clientMessageId?.toString(), null, file)

        binding.hcInputView.reset()
        binding.hcKbContainerView.removeAllViews()
    }

    override fun configureInput() {
        super.configureInput()

        val binding = warden.binding

        // Reattaches the container that DateStrategy and CollectionStrategy detach from keyboard
        // events.
        binding.hcKbContainerView.setAttachedToKeyboardEvents(true)

        if (state.isAttachmentsEnabled) {
            setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
        } else {
            setInputState(HcInputView.InputState.INPUT_ONLY)
        }

        val additionalChatContainer = binding.hcAdditionalChatContainer
        additionalChatContainer.removeAllViews()
        additionalChatContainer.reset()

        binding.hcKbContainerView.removeAllViews()
    }
}
