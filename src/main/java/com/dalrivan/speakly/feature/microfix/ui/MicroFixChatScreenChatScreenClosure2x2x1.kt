package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

/**
 * Opens the save dialog, but only when the input text is not blank.
 */
internal class MicroFixChatScreenChatScreenClosure2x2x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit {
    /**
     * Blank or whitespace-only input leaves the save dialog closed.
     */
    override fun invoke() {
        if (viewModel.inputTextMutable.value.isNotBlank()) {
            viewModel.saveDialogMutable.value = true
        }
    }
}
