/*
 * Reloads prompts for the current language, with the first flag true only for Flang, and allows
 * fallback only while the message list is empty.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x5x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshPrompts(
            viewModel.languageFlow.value == AiLeChatViewModel.Language.Flang,
            viewModel.messages.value.isEmpty(),
        )
    }
}
