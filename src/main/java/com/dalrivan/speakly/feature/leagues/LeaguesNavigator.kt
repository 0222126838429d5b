/*
 * Navigation callbacks the league view models call to leave their screens.
 */
package com.dalrivan.speakly.feature.leagues

interface LeaguesNavigator {
    fun navigateBack()
    fun navigateToGuestSignUp()
    fun navigateToLeaderboardFromSummary(leagueId: String, subleagueId: Long, leagueName: String)
}
