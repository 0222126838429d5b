/*
 * No-argument callback that opens the topic list through the view model's navigator, passing true.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class AiTutorChatScreenChatScreenClosure3x2x1(private val viewModel: AiTutorChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToTopicList(true)
    }
}
