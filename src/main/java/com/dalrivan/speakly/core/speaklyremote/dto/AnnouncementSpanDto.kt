/*
 * Describes one text span by its order number, text and style string, all nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementSpanDto(
  @SerializedName("order") val order: Int?,
  @SerializedName("text") val text: String?,
  @SerializedName("style") val style: String?,
)
