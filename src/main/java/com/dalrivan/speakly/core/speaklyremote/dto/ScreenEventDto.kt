/*
 * Gson mapping for one screen action event.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * platform defaults to Android, and values and sessionNumber default to null, so callers need only
 * pass screen, actionType and action.
 */
data class ScreenEventDto(
    @SerializedName("screen") val screen: String,
    @SerializedName("action_type") val actionType: String,
    @SerializedName("action") val action: String,
    @SerializedName("platform") val platform: String = "Android",
    @SerializedName("values") val values: List<String>? = null,
    @SerializedName("session_number") val sessionNumber: Int? = null,
)
