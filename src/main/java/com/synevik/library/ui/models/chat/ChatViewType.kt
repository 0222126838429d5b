/*
 * Picks one of four view types from two integer codes.
 */
package com.synevik.library.ui.models.chat

enum class ChatViewType {
    CHAT_ONLY,
    CHAT_FIRST,
    KB_ONLY,
    KB_FIRST;

    companion object {
        fun resolve(chatVisibilityMode: Int, currentView: Int): ChatViewType {
            // A visibility mode of 1 or 2 overrides the view; otherwise a view of 2 gives KB_FIRST
            // and any other value gives CHAT_FIRST.
            return when {
                chatVisibilityMode == 1 -> CHAT_ONLY
                chatVisibilityMode == 2 -> KB_ONLY
                currentView == 2 -> KB_FIRST
                else -> CHAT_FIRST
            }
        }
    }
}
