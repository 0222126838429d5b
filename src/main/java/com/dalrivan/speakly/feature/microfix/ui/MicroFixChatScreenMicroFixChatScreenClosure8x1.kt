/*
 * Click callback that sets the view model's saveDialogMutable flag to false and does nothing else.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenMicroFixChatScreenClosure8x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveDialogMutable.value = false
    }
}
