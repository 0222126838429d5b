/*
 * Handles free-text input for an AI conversation. Each answer is sent as an ordinary message, the
 * warden is told it was answered, and the field is cleared. Applying the view attaches the
 * container to keyboard events, sets a text-only input and scrolls to the latest message.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

class AiStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) {
    // Unlike the base onAnswer, this needs no bot parameters and does no validation, and the
    // variant is ignored.
    viewModel.sendMessage(text, messageUuid, chatUuid, uri)
    notifyAnswered()
    binding.inputView.clearText()
  }

  override fun applyInputView() {
    super.applyInputView()
    binding.inputContainer.setAttachedToKeyboardEvents(true)
    setInputState(HcInputView.InputState.INPUT_ONLY)
    binding.inputView.clearText()
    binding.messagesView.scrollToBottom()
    binding.inputContainer.refresh()
  }
}
