/*
 * Gson-mapped request body carrying a user's consent action.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * platform defaults to android when a caller omits it.
 */
data class ConsentDto(
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("consent_action") val consentAction: String,
    @SerializedName("platform") val platform: String = "android"
)
