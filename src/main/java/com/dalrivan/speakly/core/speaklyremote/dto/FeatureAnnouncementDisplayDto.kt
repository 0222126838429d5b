package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/** Tells whether a feature announcement is to be displayed, with its content. */
data class FeatureAnnouncementDisplayDto(
    @SerializedName("event") val event: String?,
    @SerializedName("announcement_id") val announcementId: Long?,
    @SerializedName("delivery_id") val deliveryId: Long?,
    @SerializedName("display") val display: Boolean?,
    @SerializedName("ends_at") val endsAt: String?,
    @SerializedName("content") val content: FeatureAnnouncementContentDto?,
)
