/*
 * Gson result of completing a discovery, carrying its id, its cultural topic and the XP awarded.
 */
package com.dalrivan.speakly.feature.todaydiscovery.model

import com.google.gson.annotations.SerializedName

data class TodayDiscoveryCompletionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("cultural_topic") val culturalTopic: String,
    @SerializedName("xp_awarded") val xpAwarded: Int
)
