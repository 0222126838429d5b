package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

/**
 * The view model builds it from the streak info, the popup reads the lost streak,
 * the recoveries left, the days until a new recovery and, for a free user, the subscribe hint.
 */
data class StreakRecoveryModel(val streakLost: Int, val recoverAttempts: Int, val recoverDays: Int, val isFree: Boolean) {
    val streakDays: Int get() = streakLost
    val recoverQuantity: Int get() = recoverAttempts
    val hintQuantity: Int get() = recoverDays
    val hasLinkHint: Boolean get() = isFree
}
