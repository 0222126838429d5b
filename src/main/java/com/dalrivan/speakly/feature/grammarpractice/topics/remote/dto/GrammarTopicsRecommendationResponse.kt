/*
 * Gson response for topic recommendations: a tile-visibility flag plus the list of recommended
 * topics.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto

import com.google.gson.annotations.SerializedName

data class GrammarTopicsRecommendationResponse(
    @SerializedName("should_show_tile") val shouldShowTile: Boolean,
    @SerializedName("topics") val topics: List<GrammarTopicDto>,
)
