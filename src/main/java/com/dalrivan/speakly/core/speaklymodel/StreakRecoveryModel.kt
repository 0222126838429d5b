/*
 * Holds the figures for recovering a lost streak: the lost count, recoveries left, days until they
 * refresh, and whether the user is free.
 */
package com.dalrivan.speakly.core.speaklymodel

data class StreakRecoveryModel(
    val lostStreak: Int,
    val recoveriesLeft: Int,
    val daysToRecoveryRefresh: Int,
    val isFreeUser: Boolean
)
