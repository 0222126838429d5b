/*
 * Pairs a token with a code, which Gson writes under same-named JSON keys.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ValidateTokenRequestDto(
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String
)
