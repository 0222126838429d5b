/*
 * Navigates back through the view model's navigator each time this no-argument callback is
 * invoked.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure1x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
