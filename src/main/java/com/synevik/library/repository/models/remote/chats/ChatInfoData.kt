/*
 * Holds a chat's id, blocked flag and type as read from JSON, and every field is nullable.
 */
package com.synevik.library.repository.models.remote.chats

import com.google.gson.annotations.SerializedName

data class ChatInfoData(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_blocked")
    var isBlocked: Boolean?,
    @SerializedName("type")
    var type: String?
)
