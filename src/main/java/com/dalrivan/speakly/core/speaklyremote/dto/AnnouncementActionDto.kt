package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * What tapping an announcement element does: type is dismiss, open_url (url), remind_later or
 * open_screen (screen with its params object).
 */
data class AnnouncementActionDto(
  @SerializedName("type") val type: String?,
  @SerializedName("url") val url: String?,
  @SerializedName("screen") val screen: String?,
  @SerializedName("params") val params: JsonElement?,
)
