/*
 * Holds the push id and the opened_at value, both nullable; opened_at is kept as a raw string.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementPushOpenedResultDto(
  @SerializedName("push_id") val pushId: Long?,
  @SerializedName("opened_at") val openedAt: String?,
)
