/*
 * Prepares input for fields entered by field type rather than typed text. The text input and
 * keyboard are hidden, message scrolling is locked, and the input state and container are set from
 * the parameter's field type. On answer the container is disabled before the base onAnswer sends
 * the value.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

class DateStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) {
    binding.inputContainer.disable()
    super.onAnswer(text, messageUuid, chatUuid, uri, variant)
  }

  override fun applyInputView() {
    super.applyInputView()
    // Without parameters only the base hint setup runs, and no field type is applied.
    val params = parameters ?: return
    val fieldType = params.fieldType
    binding.inputContainer.setAttachedToKeyboardEvents(false)
    hideInput()
    context.hideKeyboard()
    binding.messagesView.lockScroll()
    setInputState(HcInputView.InputState.fromFieldType(fieldType))
    binding.inputContainer.setFieldType(fieldType)
  }
}
