/*
 * Gson payload of a socket notice that a message was deleted, with its chat and optionally that
 * chat's new last message.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.messages.NMessage

internal data class MessagesSocketDeleted(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("chat")
    val chat: Int = 0,
    @SerializedName("lastMessage")
    val lastMessage: NMessage? = null
)
