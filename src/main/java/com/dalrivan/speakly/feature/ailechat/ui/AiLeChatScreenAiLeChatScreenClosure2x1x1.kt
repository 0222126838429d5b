/*
 * A callback that asks the view model's navigator to go back; it keeps no state of its own.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure2x1x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
