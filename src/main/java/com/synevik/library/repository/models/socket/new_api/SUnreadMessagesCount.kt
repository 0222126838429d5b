/*
 * Gson payload with one chat's unread message count. Missing keys leave both fields at 0.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName

data class SUnreadMessagesCount(
    @SerializedName("unreadMessagesCount")
    val unreadMessagesCount: Int = 0,
    @SerializedName("chat")
    val chatId: Int = 0,
)
