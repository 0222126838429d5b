/*
 * Selects which handler state, recovery or info, a streak request's results go to.
 */
package com.dalrivan.speakly.feature.classroom

sealed class StreakRequester {
    object StreakRecovery : StreakRequester()
    object StreakInfo : StreakRequester()
}
