/*
 * Request body carrying a phone number and a terms agreement flag, with method defaulting to null
 * when not given.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PhoneTokenRequestDto(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("agreed_to_terms")
    val agreedToTerms: Boolean,
    @SerializedName("method")
    val method: String? = null,
)
