/*
 * Closed set of chat lock kinds, with exactly two objects: Bot and Closed.
 */
package com.synevik.library.ui.screens.chat.bot_warden

sealed class HcChatLock {
    data object Bot : HcChatLock()
    data object Closed : HcChatLock()
}
