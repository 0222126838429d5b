/*
 * Builds a formatted text report chosen by a menu key and posts it into the chat as a test
 * message, adding it to the displayed messages. Each key reads a different source: the chat state,
 * a fixed version string, the socket status with its subscribed events, or the user model. Unknown
 * keys produce a one-line text naming the key.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.delegates.TestMessageDelegate
import com.synevik.library.utils.extensions.appendBold
import com.synevik.library.utils.extensions.appendHeading
import com.synevik.library.utils.extensions.appendList

internal suspend fun HcChatViewModel.printDebugMessage(debugType: String) {
    val messageText = when (debugType) {
        "MENU_SHOW_CHAT_STATUS" -> {
            buildString {
                val chatStatus = chatState.value
                appendHeading(level = 3, text = "Chat State")
                appendList(chatStatus)
            }
        }

        "MENU_SHOW_SDK_DATA" -> {
            buildString {
                appendBold("Version:")
                append(" ").append("3.4.8")
            }
        }

        "MENU_SHOW_CONNECTION_STATUS" -> {
            buildString {
                val socketStatus = observeSocketStatusUseCase.socketRepository.socketStatus.value
                val subscribedEvents = socketStatus.events
                appendHeading(level = 3, text = "Socket Status")
                appendList(socketStatus)
                appendLine()

                appendHeading(level = 4, text = "Events")
                // An empty event list prints a placeholder line instead of an empty section.
                if (subscribedEvents.isEmpty()) {
                    append("No events subscribed.")
                } else {
                    subscribedEvents.forEach { debugEvent ->
                        append("- ").append(debugEvent).append("\n")
                    }
                }
            }
        }

        "MENU_SHOW_USER_DATA_VALUE" -> {
            buildString {
                val userModel = buildUserModel()
                appendHeading(level = 3, text = "User Info")
                // buildUserModel can return null, so a fallback sentence replaces the list.
                if (userModel == null) {
                    append("No user information available.")
                } else {
                    appendList(userModel)
                }
            }
        }

        else -> {
            "Unknown debug type: $debugType"
        }
    }
    // The returned model is added to the displayed messages directly through the delegate.
    val testMessageModel = TestMessageDelegate.sendTestMessage(
        vm = this,
        text = messageText,
    )
    messagesDelegate.handleMessagesAdded(listOf(testMessageModel))
}
