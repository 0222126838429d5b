package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/** Result of a feature activation. */
data class FeatureActivationResultDto(
    @SerializedName("feature") val feature: String?,
    @SerializedName("created") val created: Boolean?
)
