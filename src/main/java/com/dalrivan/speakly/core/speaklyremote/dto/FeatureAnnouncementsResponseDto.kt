/*
 * Wraps the announcements read from the events key, which may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class FeatureAnnouncementsResponseDto(
    @SerializedName("events") val events: List<FeatureAnnouncementDisplayDto>?
)
