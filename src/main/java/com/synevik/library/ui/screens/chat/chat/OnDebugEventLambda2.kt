/*
 * Turns on debug mode and adds one tech-side test message, built from a bold "Version:" label and
 * a version string, through messagesDelegate; unlike OnDebugEventLambda1 it has no enabled notice
 * line.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.appendBold

private class OnDebugEventLambda2(
    private val viewModel: HcChatViewModel,
) {

    suspend operator fun invoke() {
        viewModel.enableDebugModeUseCase()
        val message = buildString {
            appendBold("Version:")
            append(" ")
            append("3.4.8")
        }

        val messages = listOf(
            viewModel.sendTestMessage(
                message = message,
                from = MessageModel.From.TECH,
            )
        )
        viewModel.messagesDelegate.handleMessagesAdded(messages)
    }
}
