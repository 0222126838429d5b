/*
 * Gson holder for a topic whose properties are all nullable vals, so a missing JSON key stays
 * null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class TopicDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("blang")
    val blang: Long?
): java.io.Serializable
