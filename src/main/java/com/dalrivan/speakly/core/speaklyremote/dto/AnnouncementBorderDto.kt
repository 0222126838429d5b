package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementBorderDto(
  @SerializedName("width") val width: Float?,
  @SerializedName("color") val color: String?,
)
