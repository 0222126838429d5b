/*
 * Navigation keys for the leagues screens: both carry the league name, subleague id and period end
 * as given, and the weekly reset summary also carries a status string.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class LeaguesKey : NavKey {
    @Serializable
    data class LeaderboardScreenKey(
        val leagueName: String,
        val subleagueId: Long,
        val periodEnd: String,
    ) : LeaguesKey()

    @Serializable
    data class WeeklyResetSummaryScreenKey(
        val leagueName: String,
        val subleagueId: Long,
        val periodEnd: String,
        val status: String,
    ) : LeaguesKey()
}
