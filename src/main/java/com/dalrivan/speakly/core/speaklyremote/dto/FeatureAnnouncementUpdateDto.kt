/*
 * Carries an update for one feature announcement event, with optional dismissed, tried and
 * remind-later flags.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only event is required; each flag defaults to null.
 */
data class FeatureAnnouncementUpdateDto(
    @SerializedName("event") val event: String,
    @SerializedName("dismissed") val dismissed: Boolean? = null,
    @SerializedName("tried") val tried: Boolean? = null,
    @SerializedName("remind_later") val remindLater: Boolean? = null
)
