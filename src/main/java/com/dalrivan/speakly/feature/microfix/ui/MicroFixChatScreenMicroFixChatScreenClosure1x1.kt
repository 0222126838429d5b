/*
 * Click handler that forwards to viewModel.onBackClick, with no checks or state changes of its
 * own.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenMicroFixChatScreenClosure1x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit{
    override fun invoke() {
        viewModel.onBackClick()
    }
}
