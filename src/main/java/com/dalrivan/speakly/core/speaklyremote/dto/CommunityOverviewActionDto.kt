package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * What the user did on the community overview screen.
 */
data class CommunityOverviewActionDto(
    @SerializedName("action") val action: String,
)
