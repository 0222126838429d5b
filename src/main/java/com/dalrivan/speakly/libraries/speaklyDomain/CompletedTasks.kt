/*
 * Aggregates the study, review and music-recommendation point totals with the lists of completed
 * Le and Ls entries.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class CompletedTasks(
    val studyPoints: Int,
    val reviewPoints: Int,
    val completedLeList: List<CompletedLe>,
    val completedLsList: List<CompletedLs>,
    val musicRecommendationPoints: Int,
) : Serializable
