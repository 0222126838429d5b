/*
 * Gson model for a chat-creation reply, where the JSON "data" object fills the data field, which
 * starts null.
 */
package com.synevik.library.repository.models.remote.chats

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateChatResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null
}
