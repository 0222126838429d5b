/*
 * Relationships block of the device, which links only an optional Chat.
 */
package com.synevik.library.repository.models.remote.device

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.chats.Chat

data class Relationships(
    @SerializedName("chat")
    var chat: Chat?
)
