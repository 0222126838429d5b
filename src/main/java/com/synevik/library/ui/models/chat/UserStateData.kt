/*
 * Mutable holder of a user, chat id and state, starting with no user, chat -1 and offline.
 */
package com.synevik.library.ui.models.chat

class UserStateData {
    var user: HcUserModel? = null
    var chatId = -1
    var state = UserState.OFFLINE
}
