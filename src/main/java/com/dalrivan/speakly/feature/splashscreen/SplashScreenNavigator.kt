package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface SplashScreenNavigator {
    fun navigateToClassroom()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    /**
     * Receives the leaderboard id, rank, league and leaderboard date as separate values.
     */
    fun navigateToLeagueResetSummary(
        leaderboardId: String,
        rank: Long,
        league: String,
        leaderboardDate: String
    )
    fun navigateToLanding()
}
