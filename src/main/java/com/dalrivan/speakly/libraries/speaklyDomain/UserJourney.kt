/*
 * Plain holder for a user's learning journey: the goal, streak counts, point totals and a list of
 * per-day progress entries.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

class UserJourney(
    val goal: Int,
    val streaks: Int,
    val today: Int,
    val total: Int,
    val percentage: Int,
    val dailyPoints: Int,
    val dailyProgress: List<DayProgress>,
    val bestStreak: Int,
    val canRecoverStreak: Boolean
) {

    /**
     * Implements Serializable, unlike the enclosing UserJourney class.
     */
    data class DayProgress(
        val date: String,
        val words: Int,
        val total: Int,
        val dailyStreak: Boolean,
        val dailyPoints: Int
    ) : Serializable
}
