/*
 * Summary of a completed item read from JSON, with pk mapped to id.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields match CompletedLeDto, plus description and number. All fields are nullable, and it
 * implements Java Serializable.
 */
data class CompletedLsDto(
    @SerializedName("pk")
    val id: Long?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("number")
    val number: Int?,
) : Serializable
