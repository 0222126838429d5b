package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/** Link item used in feature announcements. */
data class FeatureAnnouncementLinkDto(
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
)
