/*
 * Summary of a completed item read from JSON; the key pk maps to id.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java Serializable lets instances be stored through Java serialization; every field is nullable.
 */
data class CompletedLeDto(
    @SerializedName("pk")
    val id: Long?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("title")
    val title: String?,
) : Serializable
