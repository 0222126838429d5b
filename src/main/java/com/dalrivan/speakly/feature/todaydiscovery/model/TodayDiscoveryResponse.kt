/*
 * Gson model of a discovery's content: its cultural topic plus its initial, foreign and end
 * messages.
 */
package com.dalrivan.speakly.feature.todaydiscovery.model

import com.google.gson.annotations.SerializedName

/**
 * Only translatedMessage and message are typed nullable, so callers must handle them being absent.
 */
data class TodayDiscoveryResponse(
    @SerializedName("cultural_topic") val culturalTopic: String,
    @SerializedName("initial_message") val initialMessage: String,
    @SerializedName("foreign_message") val foreignMessage: String,
    @SerializedName("translated_message") val translatedMessage: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("end_message") val endMessage: String
)
