/*
 * A callback that clears the chat through the view model; it takes no arguments and keeps no
 * state.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x6x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearChat()
    }
}
