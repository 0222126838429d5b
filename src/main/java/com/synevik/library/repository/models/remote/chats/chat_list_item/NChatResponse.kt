package com.synevik.library.repository.models.remote.chats.chat_list_item

import com.google.gson.annotations.SerializedName

/** One chat as the chat endpoints return it, under "data". */
internal data class NChatResponse(
    @SerializedName("data") val data: NChatData = NChatData()
)
