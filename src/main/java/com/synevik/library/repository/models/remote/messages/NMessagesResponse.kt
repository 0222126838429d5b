package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

/** A page of a chat's messages, under "data". */
internal data class NMessagesResponse(
    @SerializedName("data") val messages: List<NMessage> = emptyList()
)
