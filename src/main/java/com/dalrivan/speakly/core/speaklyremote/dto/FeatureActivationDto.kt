package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/** Payload for activating a feature. */
data class FeatureActivationDto(
    @SerializedName("feature") val feature: String
)
