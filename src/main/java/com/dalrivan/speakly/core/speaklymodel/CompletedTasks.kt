package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

/**
 * Serializable so it can be passed whole; both lists hold Serializable elements.
 */
data class CompletedTasks(
    val studyPoints: Int,
    val reviewPoints: Int,
    val completedLeList: List<CompletedLe>,
    val completedLsList: List<CompletedLs>,
    val musicRecommendationPoints: Int,
    val practiceSpeakingPoints: Int,
    val aiTutorPoints: Int,
    val grammarPracticePoints: Int,
    val todayDiscoveryPoints: Int,
    val communityPoints: Int
) : Serializable
