/*
 * No-argument callback that, when called, asks the held view model's navigator to go back one
 * screen.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class AiTutorChatScreenAiTutorChatScreenClosure3x3x1(private val viewModel: AiTutorChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
