/*
 * Dismiss handler for the exit dialog: it clears the dialog flag, but leaves the dialog shown
 * while savingMutable is true.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenMicroFixChatScreenClosure5x1(
    private val viewModel: MicroFixChatViewModel
) : () -> Unit {
    override fun invoke() {
        if (viewModel.savingMutable.value.not()) viewModel.exitDialogMutable.value = false
    }
}
