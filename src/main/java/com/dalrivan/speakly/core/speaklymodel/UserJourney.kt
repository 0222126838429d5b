/*
 * Bundles goal, streak and point counters with a list of per-day entries, all non-null and fixed
 * at construction.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

class UserJourney(
    val goal: Int,
    val streaks: Int,
    val today: Int,
    val total: Int,
    val percentage: Int,
    val dailyPoints: Int,
    val dailyProgress: List<DayProgress>
) {
    /**
     * Per-day entry whose date stays a raw, unparsed String.
     */
    data class DayProgress(
        val date: String,
        val words: Int,
        val total: Int,
        val dailyStreak: Boolean,
        val dailyPoints: Int
    ): Serializable
}
