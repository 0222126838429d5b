/*
 * Aggregated user statistics: counts and totals next to a list of core-model Progress entries.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.Progress

data class UserStats(
    val learnedWords: Int,
    val percentWords: Int,
    val totalPoints: Int,
    val bestStreak: Int,
    val totalSessions: Int,
    val activeDays: Int,
    val progresses: List<Progress>
)
