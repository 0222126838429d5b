/*
 * Switches the chat language when a different one is picked, then reloads the prompts for that
 * language with fallback turned off.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x3x1(
    private val viewModel: AiLeChatViewModel,
) : (AiLeChatViewModel.Language) -> Unit {
    override fun invoke(language: AiLeChatViewModel.Language) {
        if (viewModel.languageFlow.value != language) {
            // The language stays fixed once any label message is present.
            if (viewModel.messages.value.any { it.isLabel }) return
            viewModel.languageFlow.value = language
            // isKorean is true only for Flang; picking the language that is already set skips both
            // the write and the reload.
            viewModel.refreshPrompts(
                isKorean = language == AiLeChatViewModel.Language.Flang,
                allowFallback = false,
            )
        }
    }
}
