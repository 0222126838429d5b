/*
 * Holds a gradient as nullable colour strings and a direction string, mapped by Gson from the
 * "colors" and "direction" keys.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementGradientDto(
  @SerializedName("colors") val colors: List<String>?,
  @SerializedName("direction") val direction: String?,
)
