/*
 * Turns on debug mode, then builds a tech-side test message with the line "Debug mode is enabled",
 * a bold "Version:" label and a version string, and passes it to messagesDelegate as added
 * messages.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.appendBold

private class OnDebugEventLambda1(
    private val viewModel: HcChatViewModel,
) {

    suspend operator fun invoke() {
        viewModel.enableDebugModeUseCase()
        val message = buildString {
            appendLine("Debug mode is enabled")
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
