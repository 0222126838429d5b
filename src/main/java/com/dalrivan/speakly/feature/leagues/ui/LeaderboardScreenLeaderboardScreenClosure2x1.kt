package com.dalrivan.speakly.feature.leagues.ui

import com.dalrivan.speakly.feature.leagues.LeaguesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Refreshes the time-left state and then waits until the start of the next full minute.
internal class LeaderboardScreenLeaderboardScreenClosure2x1(
    private val viewModel: LeaguesViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loops until the calling coroutine is cancelled; delay is the cancellation point, so the loop
     * ends with its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.timeLeftState.value = viewModel.calculateTimeLeft()
            val now = System.currentTimeMillis()
            // Aligns to the wall-clock minute: at now % 60000 = 42500 the wait is 17500 ms;
            // exactly on a boundary it waits a full 60000.
            val delayMs = 60_000L - (now % 60_000L)
            delay(delayMs)
        }
    }
}
