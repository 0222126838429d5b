/*
 * Two fixed lock kinds, Bot and Closed, which ChatWardenState.chatLock can hold.
 */
package com.synevik.library.ui.screens.chat.chat_warden

sealed class HcChatLock {
    data object Bot: HcChatLock()
    data object Closed: HcChatLock()
}
