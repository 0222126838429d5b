/*
 * One announcement tracking event as Gson reads it. Any field whose JSON key is missing stays
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementTrackingDto(
    @SerializedName("screen") val screen: String?,
    @SerializedName("action_type") val actionType: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("values") val values: List<String>?
)
