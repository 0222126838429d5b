/*
 * Hides the classroom prompt, then asks the navigator to go to the classroom; the flag is cleared
 * before navigation is requested.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

internal class AiLeChatScreenAiLeChatScreenClosure3x1(
    private val viewModel: AiLeChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showClassroomPrompt.value = false
        viewModel.navigator.navigateToClassroom()
    }
}
