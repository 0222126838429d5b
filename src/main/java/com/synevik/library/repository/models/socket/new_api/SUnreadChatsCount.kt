/*
 * Gson payload with the unread chat count, which is 0 when the key is missing.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName

data class SUnreadChatsCount(
    @SerializedName("unreadChatsCount")
    val unreadChatsCount: Int = 0,

    )
