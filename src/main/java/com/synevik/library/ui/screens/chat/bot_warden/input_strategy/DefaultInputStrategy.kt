/*
 * Handles ordinary chat input: answers go out as plain messages and the field is cleared, without
 * notifying the warden of an answer. Applying the view attaches the container to keyboard events,
 * picks an input state with or without attachments, and scrolls to the bottom.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

class DefaultInputStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) {
    viewModel.sendMessage(text, messageUuid, chatUuid, uri)
    binding.inputView.clearText()
    binding.inputContainer.refresh()
  }

  override fun applyInputView() {
    super.applyInputView()
    binding.inputContainer.setAttachedToKeyboardEvents(true)
    // allowsAttachments on the warden state decides whether the attachment control is offered.
    if (state.allowsAttachments()) {
      setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
    } else {
      setInputState(HcInputView.InputState.INPUT_ONLY)
    }
    binding.inputView.clearText()
    binding.messagesView.scrollToBottom()
    binding.inputContainer.refresh()
  }
}
