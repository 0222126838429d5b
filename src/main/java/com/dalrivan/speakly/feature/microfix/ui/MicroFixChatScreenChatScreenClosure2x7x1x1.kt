/*
 * Callback that passes each submitted text unchanged to viewModel.sendUserMessage, with no blank
 * check here.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenChatScreenClosure2x7x1x1(
    private val viewModel: MicroFixChatViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.sendUserMessage(text)
    }
}
