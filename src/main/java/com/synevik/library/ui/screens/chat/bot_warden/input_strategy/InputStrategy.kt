/*
 * Base class for the chat input modes a ChatWarden switches between: each subclass configures the
 * shared binding in applyInputView and handles a submitted answer in onAnswer. Binding, logger and
 * view model are copied from the warden at construction, while parameters is read from the
 * BotWardenState on every access. The default onAnswer submits the answer as a bot parameter, then
 * hides the input and notifies the warden. setInputState refuses any state but CLOSED while the
 * chat lock is Closed.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.models.messages.MessageModel.BotParameters
import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.ui.screens.chat.bot_warden.HcChatLock
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

internal const val CHAT_WARDEN_TAG = "ChatWarden"

abstract class InputStrategy(
  private val warden: ChatWarden,
  protected val state: BotWardenState,
) {

  protected val binding = warden.binding
  protected val context: Context = binding.root.context
  protected val logger: HcLogger = warden.logger
  protected val viewModel = warden.viewModel
  /**
   * A getter rather than a stored value, so each read sees the current state.parameters.
   */
  protected val parameters: BotParameters?
    get() = state.parameters

  init {
    logger.debug(CHAT_WARDEN_TAG, "BotStrategy: ${this::class.java.name}")
  }

  open fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) {
    val botParams = parameters
    if (botParams == null) {
      logger.error(CHAT_WARDEN_TAG, "BotStrategy.onAnswer: Parameters are null")
      return
    }
    // Null text skips validation. Text that fails validateText sends fallbackAnswer through the
    // answer sender instead of the parameter, and the input stays as it is.
    if (text != null && !validateText(text)) {
      warden.answerSender.sendAnswer(fallbackAnswer)
      return
    }
    // Boolean fields submit the chosen variant's value and text; other types pass the variant,
    // with the typed text as answerBoolText.
    if (botParams.fieldType == BotParameters.FieldType.BOOLEAN) {
      viewModel.sendBotParameters(
        botParams,
        answerBoolValue = variant?.value,
        answerBoolText = variant?.text,
      )
    } else {
      viewModel.sendBotParameters(botParams, variant, answerBoolText = text)
    }
    hideInput()
    notifyAnswered()
    binding.inputView.clearText()
    binding.inputContainer.refresh()
  }

  /**
   * Null by default; subclasses that override validateText can supply the reply sent when
   * validation fails.
   */
  open val fallbackAnswer: String?
    get() = null

  open fun validateText(text: String): Boolean = true

  protected fun setInputState(state: HcInputView.InputState) {
    // Example: with chatLock Closed, a request for INPUT_ONLY is only logged and the view keeps
    // its current state.
    if (warden.chatLock is HcChatLock.Closed && state != HcInputView.InputState.CLOSED) {
      logger.debug(CHAT_WARDEN_TAG, "Chat is closed. We cant change the input state: $state")
    } else {
      logger.debug(CHAT_WARDEN_TAG, "Input state: ${state.name}")
      binding.inputView.setState(state)
    }
  }

  protected fun hideInput() {
    logger.debug(CHAT_WARDEN_TAG, "hide input")
    binding.inputView.hideInput()
  }

  @SuppressLint("InlinedApi")
  protected fun updateInputType() {
    // Null parameters and unlisted field types fall back to multi-line text with capitalized
    // sentences.
    val inputType = when (parameters?.fieldType) {
      // STRING fields branch on the parameter key: the phone and email keys get matching
      // keyboards, and other keys get multi-line text.
      BotParameters.FieldType.STRING -> when (parameters?.key) {
        "customer.phone" -> InputType.TYPE_CLASS_PHONE
        "customer.email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        else -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
      }
      // URL fields get the URI text keyboard.
      BotParameters.FieldType.URL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
      BotParameters.FieldType.INT -> InputType.TYPE_CLASS_NUMBER
      BotParameters.FieldType.FLOAT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      else -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
    }
    binding.inputView.setInputType(inputType)
  }

  open fun applyInputView() {
    // Subclasses call this first, so the warden is notified and the hint is reset before each
    // mode's own setup. A blank or missing hint uses the default input_hint string.
    notifyWardenUpdated()
    val hint = parameters?.hint
    if (hint.isNullOrBlank()) {
      binding.inputView.setHint(context.getString(R.string.input_hint))
    } else {
      binding.inputView.setHint(hint)
    }
  }

  protected fun updatePreselectedText() {
    val params = parameters
    if (params == null) {
      binding.inputView.setPreselectedText(null)
      return
    }
    // Without a current user the preselected text is left unchanged, whereas null parameters clear
    // it.
    val customer = viewModel.currentUserModel ?: return
    // Example: path ["customer", "email"] preselects the user's email; any other path gives null.
    val preselectedText = when (params.path?.firstOrNull()) {
      "customer" -> {
        val key = params.path.getOrNull(1)
        when (key) {
          "email" -> customer.email
          "phone" -> customer.phone
          else -> null
        }
      }
      else -> null
    }
    binding.inputView.setPreselectedText(preselectedText)
  }

  protected fun notifyAnswered() {
    warden.notifyAnswered()
  }

  protected fun notifyWardenUpdated() {
    warden.notifyUpdated()
  }

  /**
   * Activation only notifies the warden; the view itself is set up by applyInputView.
   */
  open fun onActivate() = notifyWardenUpdated()
}
