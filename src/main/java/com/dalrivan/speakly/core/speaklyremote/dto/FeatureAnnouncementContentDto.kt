package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/** Content payload for feature announcements. */
data class FeatureAnnouncementContentDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("links") val links: List<FeatureAnnouncementLinkDto>?,
    @SerializedName("html_design") val htmlDesign: String?,
    @SerializedName("component") val component: AnnouncementComponentDto?,
)
