/*
 * Gson fills these non-null fields from is_valid, token and valid_until; validUntil stays an
 * unparsed string.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ValidateTokenResponseDto(
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("token") val token: String,
    @SerializedName("valid_until") val validUntil: String
)
