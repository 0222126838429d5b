package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenMicroFixChatScreenClosure7x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit {
    /**
     * Only an unfinished session is abandoned; once completedData is set, leaving keeps the
     * result.
     */
    override fun invoke() {
        if (viewModel.completedData == null) {
            viewModel.sessionAbandoner.abandon(
                endpoint = "micro-fix",
                sessionIdHex = viewModel.sessionId,
            ) { }
        }
        // Navigation does not wait for the abandon callback, so leaving the screen is never
        // blocked on it.
        viewModel.navigator.navigateBack()
    }
}
