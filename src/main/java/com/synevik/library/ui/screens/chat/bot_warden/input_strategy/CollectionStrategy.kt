/*
 * Collects a bot parameter by letting the user pick from a list of answer variants, and generates
 * a true/false pair for boolean fields. applyInputView hides the text input and shows the options
 * on the input view. onAnswer submits the chosen value, then either reopens text input for
 * repeatable fields or hides the input and notifies the warden.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.models.messages.MessageModel.BotParameters
import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

class CollectionStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) {
    val botParams = parameters
    if (botParams == null) {
      logger.error(CHAT_WARDEN_TAG, "CollectionStrategy.onAnswer: Parameters are null")
      return
    }
    // With no currentValue the base onAnswer handles the answer, including text validation and the
    // fallback reply.
    if (botParams.currentValue != null) {
      if (botParams.fieldType == BotParameters.FieldType.BOOLEAN) {
        viewModel.sendBotParameters(
          botParams,
          answerBoolValue = variant?.value,
          answerBoolText = variant?.text,
        )
      } else {
        viewModel.sendBotParameters(botParams, variant, answerBoolText = text)
      }
      // Repeatable fields stay open for another entry, so the warden is not notified and text
      // input returns.
      if (botParams.isRepeatable) {
        binding.inputContainer.setAttachedToKeyboardEvents(true)
        binding.inputContainer.refresh()
        setInputState(HcInputView.InputState.INPUT_ONLY)
        binding.inputView.clearText()
        binding.messagesView.scrollToBottom()
      } else {
        hideInput()
        notifyAnswered()
        binding.inputView.clearText()
        binding.inputContainer.refresh()
      }
    } else {
      super.onAnswer(text, messageUuid, chatUuid, uri, variant)
    }
  }

  override fun applyInputView() {
    super.applyInputView()
    val params = parameters ?: return
    // Boolean fields always get two variants with values "true" and "false" and localized labels,
    // which replace any options the parameters carry.
    val options = if (params.fieldType == BotParameters.FieldType.BOOLEAN) {
      listOf(
        AnswerVariant("true", context.getString(R.string.bot_answer_true)),
        AnswerVariant("false", context.getString(R.string.bot_answer_false)),
      )
    } else {
      params.options
    }
    binding.inputContainer.setAttachedToKeyboardEvents(false)
    hideInput()
    // Options are written back into params so that showBotParameters sees the generated boolean
    // pair; with no options the input just stays hidden.
    if (!options.isNullOrEmpty()) {
      params.options = options
      binding.inputContainer.disable()
      binding.inputView.showBotParameters(params)
    }
  }
}
