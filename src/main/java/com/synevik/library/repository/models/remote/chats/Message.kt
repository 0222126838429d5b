/*
 * Gson model of one chat message, made of its id, type and nested attributes, each null until
 * filled from JSON.
 */
package com.synevik.library.repository.models.remote.chats

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Message {
    @SerializedName(value = "attributes")
    @Expose
    var attributes: MessageAttributes? = null

    @SerializedName(value = "id")
    @Expose
    var id: Int? = null

    @SerializedName(value = "type")
    @Expose
    var type: String? = null
}
