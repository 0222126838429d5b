/*
 * Flips the language menu's visibility flag on each call, so repeated taps alternate between shown
 * and hidden.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x4x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showLanguageMenu.value = !viewModel.showLanguageMenu.value
    }
}
