package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.input.HcInputView

class CollectionStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    /**
     * Answers with a null title are treated as plain bot questions and go to the base handler.
     */
    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
        val binding = warden.binding
        val botParameters = state.botParameters
        // Logged as an error here, unlike the base warning, and nothing is sent.
        if (botParameters == null) {
            warden.logger.error("ChatWarden", "CollectionStrategy.onAnswer: Parameters are null")
            return
        }
        if (botParameters.title == null) {
            super.onAnswer(message, clientMessageId, file, variant)
            return
        }
        if (botParameters.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
            warden.chatViewModel.answerBot(
                params = botParameters,
                answerText = variant?.label,
                answerValue = variant?.value
            )
        } else {
            warden.chatViewModel.answerBot(
                params = botParameters,
                variantFromSelection = variant,
                answerText = message
            )
        }
        // On the final question the bot flow ends, so the input returns to normal text mode;
        // otherwise it is prepared for the next question.
        if (botParameters.isFinal) {
            binding.keyboardContainer.setAttachedToKeyboardEvents(true)
            binding.keyboardContainer.removeAllViews()

            setInputState(HcInputView.InputState.INPUT_ONLY)

            binding.input.reset()

            val additionalChatContainer = binding.additionalContainer
            additionalChatContainer.removeAllViews()
            additionalChatContainer.state = AdditionalChatContainer.State.NONE
        } else {
            clearInput()
            startTyping()
            binding.input.reset()
            binding.keyboardContainer.removeAllViews()
        }
    }

    override fun configureInput() {
        val binding = warden.binding

        super.configureInput()
        // Without bot parameters only the base hint and input type are applied.
        val botParameters = state.botParameters ?: return
        val answerVariants =
            if (botParameters.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
                // Boolean questions get a fixed yes/no pair whose values are the strings "true"
                // and "false".
                listOf(
                    MessageModel.AnswerVariant(
                        "true",
                        context.getString(R.string.yes_val)
                    ),
                    MessageModel.AnswerVariant(
                        "false",
                        context.getString(R.string.no_val)
                    )
                )
            } else {
                botParameters.answerVariants
            }

        binding.keyboardContainer.setAttachedToKeyboardEvents(false)

        clearInput()

        // Variants are stored back into the parameters so showAnswerVariants sees the yes/no pair
        // too; with none, the plain text input stays.
        if (answerVariants != null && answerVariants.isNotEmpty()) {
            botParameters.answerVariants = answerVariants
            val keyboardContainer = binding.keyboardContainer
            keyboardContainer.visibility = View.GONE
            val input = binding.input
            // Variants are shown only after the input's entry animation ends.
            input.animateIn {
                input.showAnswerVariants(botParameters)
            }
        }
    }
}
