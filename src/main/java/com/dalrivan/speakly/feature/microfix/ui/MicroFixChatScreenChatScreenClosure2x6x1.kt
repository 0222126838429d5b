/*
 * Click handler that forwards to viewModel.onCompleteTaskClick, with no checks or state changes of
 * its own.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenChatScreenClosure2x6x1(
    private val viewModel: MicroFixChatViewModel
) : () ->Unit {
    override fun invoke() {
        viewModel.onCompleteTaskClick()
    }
}
