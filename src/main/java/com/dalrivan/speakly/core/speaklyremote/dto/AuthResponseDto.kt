/*
 * Wraps the token string from an authentication reply and is Serializable for Java serialization.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthResponseDto (
    @SerializedName("token")
    val token: String,
): Serializable
