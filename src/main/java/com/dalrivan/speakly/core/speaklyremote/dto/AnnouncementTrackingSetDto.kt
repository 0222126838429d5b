/*
 * Pairs the tracking events for an announcement's view and close. Either one may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementTrackingSetDto(
    @SerializedName("view") val view: AnnouncementTrackingDto?,
    @SerializedName("close") val close: AnnouncementTrackingDto?
)
