/*
 * Lists the presence states of a chat user, including two typing states.
 */
package com.synevik.library.ui.models.chat

enum class UserState {
    ONLINE,
    OFFLINE,
    TYPING,
    SOMEONE_TYPING
}
