/*
 * Groups five integer streak counters and a lost flag; this data class does not implement
 * Serializable.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class StreakInfo(
    val streak: Int,
    val lastLostStreak: Int,
    val restAttemptsCount: Int,
    val restDaysCount: Int,
    val bestStreak: Int,
    val isStreakLost: Boolean
)
