/*
 * Base for the chat input modes. Each subclass decides how the input view is set up and what an
 * answer does, using the warden for views, view model, logger and notifier, and the state for bot
 * parameters and flags. The configureInput overrides call this configureInput first, which cancels
 * typing and sets the hint and input type. onAnswer by default answers a bot question.
 * setInputState keeps the input view closed while the chat is locked closed.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.content.Context
import android.text.InputType
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.input.HcInputView

internal abstract class InputStrategy(
    val warden: ChatWarden,
    val state: ChatWardenState
) {

    open fun cancelTyping() = warden.cancelTyping()

    /**
     * Plain text with sentence capitalisation and multiple lines; subclasses may override this.
     */
    open val inputType: Int
        get() {
            return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

    open val errorMessage: String?
        get() = null

    val context: Context get() = warden.binding.root.context

    fun clearInput() {
        warden.binding.hcInputView.clearText()
    }

    /**
     * Paired with errorMessage: onAnswer rejects typed text that fails this check and shows
     * errorMessage. By default all text passes.
     */
    open fun isValid(message: String): Boolean {
        return true
    }

    open fun onAnswer(message: String?, clientMessageId: Int?, file: SUri?, variant: MessageModel.AnswerVariant?) {
        val binding = warden.binding
        val botParameters = state.botParameters
        if (botParameters == null) {
            warden.logger.warn("ChatWarden", "BotStrategy.onAnswer: Parameters are null")
            return
        }
        // Only typed text is validated; a null message, as with a picked variant or a file, skips
        // the check.
        if (message != null && !isValid(message)) {
            warden.notifier.show(errorMessage)
            return
        }
        if (botParameters.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
            warden.viewModel.answerBot(
                parameters = botParameters,
                text = variant?.text,
                value = variant?.id
            )
        } else {
            // Other field types send both the variant and the typed text, so either may be null.
            warden.viewModel.answerBot(
                parameters = botParameters,
                variant = variant,
                text = message
            )
        }
        // The text is cleared and emulated typing started to cover the wait for the bot's next
        // message.
        clearInput()
        startTyping()
        binding.hcInputView.reset()
        binding.hcKbContainerView.removeAllViews()
    }

    open fun configureInput() {
        val binding = warden.binding

        // This calls the warden directly, not the overridable cancelTyping, so RatingStrategy's
        // hiding of the extra container is not triggered here.
        warden.cancelTyping()

        val hint = state.botParameters?.hint
        // A blank or missing hint falls back to the default string resource.
        if (hint.isNullOrBlank()) {
            binding.hcInputView.hint = context.getString(R.string.b0)
        } else {
            binding.hcInputView.hint = hint
        }

        binding.hcInputView.setInputType(inputType)
    }

    fun setInputState(state: HcInputView.InputState) {
        val warden = warden
        // While the chat is locked as closed, only the closed state may be applied; any other
        // request is dropped.
        if (warden.currentLock() is HcChatLock.Closed &&
            state != HcInputView.InputState.CLOSED
        ) {
            "The chat is locked, skipping this input state: $state"
            return
        }
        "Setting up the state to input: ${state.name}"

        warden.binding.hcInputView.setState(state)
    }

    fun startTyping() = warden.startEmulateTyping()

    companion object {
        // Theme key DateStrategy uses for the keyboard container's background colour.
        const val MESSAGE_MENU_BACKGROUND_COLOR_KEY = "messageArea.messageMenuBackgroundColor"
    }
}
