/*
 * Opens a message's context menu on long press: it marks the menu as shown, then passes the
 * message and press position to onAction.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

internal class CommunityChatScreenMessageBubbleClosure8x1x3x1(
    private val onAction: (ChatMessage, Offset) -> Unit,
    private val message: ChatMessage,
    private val showMenu: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = { offset ->
                showMenu.value = true
                onAction(message, offset)
            },
        )
    }
}
