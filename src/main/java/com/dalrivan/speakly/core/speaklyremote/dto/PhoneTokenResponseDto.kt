/*
 * Carries the token and method strings that Gson reads from a phone token reply.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PhoneTokenResponseDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("method")
    val method: String,
)
