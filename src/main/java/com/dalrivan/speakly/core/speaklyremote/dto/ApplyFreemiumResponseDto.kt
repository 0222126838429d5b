/*
 * Holds the server's reply to applying a freemium plan. It is Serializable for Java serialization.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson ignores Kotlin non-null types, so a missing key can still leave these properties null.
 */
data class ApplyFreemiumResponseDto(

    @SerializedName("user")
    val userId: String,

    @SerializedName("plan")
    val planId: String,

    @SerializedName("expiration")
    val expiration: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("blang")
    val blangId: String,

    @SerializedName("flang")
    val flangId: String
) : Serializable
