/*
 * No-argument callback that forwards each call to the held view model's onRepeatTopicClick
 * handler.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class AiTutorChatScreenAiTutorChatScreenClosure3x2x1(private val viewModel: AiTutorChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRepeatTopicClick()
    }
}
