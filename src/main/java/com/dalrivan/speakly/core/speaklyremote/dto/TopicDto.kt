/*
 * Holds one topic as Gson parses it from JSON; every field is nullable, so an absent key comes
 * through as null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("blang")
    val blang: Long?,
): Serializable {
}
