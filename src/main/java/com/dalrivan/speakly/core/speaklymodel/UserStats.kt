/*
 * Aggregates a user's overall learning statistics together with a list of Progress entries.
 */
package com.dalrivan.speakly.core.speaklymodel

data class UserStats(
    val learnedWords: Int,
    val percentWords: Int,
    val totalPoints: Int,
    val bestStreak: Int,
    val totalSessions: Int,
    val activeDays: Int,
    val progresses: List<Progress>
)
