/*
 * Forwards the given text unchanged to the view model's send handler, with no trimming or empty
 * check in this class.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x7x1x1(
    private val viewModel: AiLeChatViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onSendClick(text)
    }
}
