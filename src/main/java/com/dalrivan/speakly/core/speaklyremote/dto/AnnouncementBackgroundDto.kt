package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A plain colour or a gradient behind an announcement.
 */
data class AnnouncementBackgroundDto(
  @SerializedName("color") val color: String?,
  @SerializedName("gradient") val gradient: AnnouncementGradientDto?,
)
