/*
 * Click callback that forwards to the view model's onSaveProgressClick and holds only the view
 * model reference.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

internal class MicroFixChatScreenMicroFixChatScreenClosure6x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onSaveProgressClick()
}
