/*
 * Gson model for a chat payload whose JSON "data" object is read into ChatInfoData.
 */
package com.synevik.library.repository.models.remote.chats

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("data")
    var data: ChatInfoData?
)
