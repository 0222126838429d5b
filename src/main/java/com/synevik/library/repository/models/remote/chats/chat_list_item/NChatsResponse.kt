package com.synevik.library.repository.models.remote.chats.chat_list_item

import com.google.gson.annotations.SerializedName

/** The customer's chats as the chat search returns them, under "data". */
internal data class NChatsResponse(
    @SerializedName("data") val data: List<NChatData> = emptyList()
)
