package com.synevik.library.repository.models.remote.chats.unread

import com.google.gson.annotations.SerializedName

/** How many of the customer's chats hold unread agent messages, under "data". */
data class HUnreadChatsCount(
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(@SerializedName("unread") val unread: Int = 0)
}
