/*
 * Holds one recommendation: whether to show the tile, and its topics.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics

data class GrammarRecommendation(
    val shouldShowTile: Boolean,
    val topics: List<GrammarTopic>,
)
