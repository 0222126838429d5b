/*
 * Destinations My results can open: a league leaderboard, or settings.
 */
package com.dalrivan.speakly.feature.myresults

interface MyResultsNavigator {
    fun navigateToLeagueLeaderboard(leagueName: String, subleagueId: Long, periodEnd: String)
    fun navigateToSettings()
}
