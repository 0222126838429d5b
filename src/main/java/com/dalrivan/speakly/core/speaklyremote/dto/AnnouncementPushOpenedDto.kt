/*
 * Wraps a single non-null push id under the "push_id" key.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementPushOpenedDto(
  @SerializedName("push_id") val pushId: Long,
)
