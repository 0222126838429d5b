/*
 * Collects answers to a bot's structured question. configureInput turns the current bot parameters
 * into answer variants, a fixed yes/no pair for BOOLEAN fields or the parameters' own variants
 * otherwise, and shows them above the expanded input. onAnswer sends the chosen value back through
 * answerBot. After a final field it restores the plain text input; before that it clears the field
 * and starts the typing indicator while the next question is awaited.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.input.HcInputView

internal class CollectionStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
        val binding = warden.binding
        val botParameters = state.botParameters
        // Without parameters there is nothing to answer, so the error is logged and the input is
        // left as it is.
        if (botParameters == null) {
            warden.logger.error("ChatWarden", "CollectionStrategy.onAnswer: Parameters are null")
            return
        }
        // An untitled parameter set falls back to the base handling, which also validates typed
        // text before sending.
        if (botParameters.title == null) {
            super.onAnswer(message, clientMessageId, file, variant)
            return
        }
        // BOOLEAN answers send the variant's text as the text and its id as the value, "true" or
        // "false" from configureInput; typed text is ignored.
        if (botParameters.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
            warden.viewModel.answerBot(
                parameters = botParameters,
                text = variant?.text,
                value = variant?.id
            )
        } else {
            warden.viewModel.answerBot(
                parameters = botParameters,
                variant = variant,
                text = message
            )
        }
        // isFinal ends collection: the keyboard container rejoins keyboard events and the input
        // returns to text only.
        if (botParameters.isFinal) {
            binding.hcKbContainerView.setAttachedToKeyboardEvents(true)
            binding.hcKbContainerView.removeAllViews()

            setInputState(HcInputView.InputState.INPUT_ONLY)

            binding.hcInputView.reset()

            val additionalChatContainer = binding.hcAdditionalChatContainer
            additionalChatContainer.removeAllViews()
            additionalChatContainer.reset()
        } else {
            // More fields follow, so the typing indicator covers the wait for the next question.
            clearInput()
            startTyping()
            binding.hcInputView.reset()
            binding.hcKbContainerView.removeAllViews()
        }
    }

    override fun configureInput() {
        val binding = warden.binding

        super.configureInput()
        // No parameters means no question; only the base hint and input type apply.
        val botParameters = state.botParameters ?: return
        val answerVariants =
            if (botParameters.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
                // The ids "true" and "false" come back as the answer value in onAnswer's BOOLEAN
                // branch.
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

        // The container is detached here and reattached in onAnswer only once a final field is
        // answered.
        binding.hcKbContainerView.setAttachedToKeyboardEvents(false)

        clearInput()

        // Variants go into a copy of the parameters so showBotParameters sees the yes/no pair
        // too; with none, the plain text input stays.
        if (answerVariants != null && answerVariants.isNotEmpty()) {
            val shownParameters = botParameters.copy(variants = answerVariants)
            val keyboardContainer = binding.hcKbContainerView
            keyboardContainer.visibility = View.GONE
            val input = binding.hcInputView
            input.expand {
                input.showBotParameters(shownParameters)
            }
        }
    }
}
