/*
 * Gson request body for completing a discovery: the flang value plus the cultural topic.
 */
package com.dalrivan.speakly.feature.todaydiscovery.model

import com.google.gson.annotations.SerializedName

data class TodayDiscoveryCompletionRequest(
    @SerializedName("flang") val flang: Long,
    @SerializedName("cultural_topic") val culturalTopic: String
)
