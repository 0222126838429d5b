package com.dalrivan.speakly.feature.aitutorchat.ui

/**
 * totalAnswers defaults to 4 when the caller gives no count.
 */
data class SessionCompletedData(
    val xpEarned: Int,
    val correctAnswers: Int,
    val totalAnswers: Int = 4,
    val overallScore: Int,
    val accuracyScore: Int,
    val confidenceScore: Int,
    val grammarScore: Int,
    val thingsDoneWell: List<String>,
    val thingsToImprove: List<String>,
    // The end-of-session response sends no recommendations, so the section stays empty.
    val recommendations: List<String> = emptyList(),
)
