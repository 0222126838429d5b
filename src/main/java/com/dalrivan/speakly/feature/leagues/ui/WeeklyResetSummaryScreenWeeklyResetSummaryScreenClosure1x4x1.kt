package com.dalrivan.speakly.feature.leagues.ui

import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel

internal class WeeklyResetSummaryScreenWeeklyResetSummaryScreenClosure1x4x1(private val viewModel: WeeklyResetSummaryViewModel) : () -> Unit {
    override fun invoke() {
        // Local copy so all three values are read from one reference.
        val viewModel = viewModel
        // Passes the league name, the subleague id and the period end, as the leaderboard's key holds them.
        viewModel.navigator.navigateToLeaderboardFromSummary(viewModel.league, viewModel.subleagueId, viewModel.periodEnd)
    }
}
