package com.dalrivan.speakly.libraries.speaklyRemote.dto.results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * For the old grammar page: one grammar topic as the grammar-rules endpoint
 * answers it. The page's spinner shows a topic by its toString, the topic's name.
 */
data class Grammar(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("content")
    val content: String?
) : Serializable {
    override fun toString(): String = name.orEmpty()
}
