/*
 * Gson request body for topic recommendations, carrying a single numeric flang field.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto

import com.google.gson.annotations.SerializedName

data class GrammarTopicsRecommendationRequest(
    @SerializedName("flang") val flang: Long,
)
