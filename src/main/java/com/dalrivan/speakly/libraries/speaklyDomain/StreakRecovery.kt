/*
 * Holds the same four counters as StreakInfo, without the current streak or the lost flag.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class StreakRecovery(
    val lastLostStreak: Int,
    val restAttemptsCount: Int,
    val restDaysCount: Int,
    val bestStreak: Int,
)
