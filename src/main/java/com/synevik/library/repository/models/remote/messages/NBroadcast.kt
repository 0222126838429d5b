/*
 * Maps numeric broadcast fields from JSON and reads the "chat" key into broadcastChat; the empty
 * companion only gives extension functions a receiver.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

internal data class NBroadcast(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("sendingType") val sendingType: Int = 0,
    @SerializedName("chat") val broadcastChat: Int = 0
) {
    companion object
}
