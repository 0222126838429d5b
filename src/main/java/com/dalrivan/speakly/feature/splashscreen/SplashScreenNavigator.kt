package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface SplashScreenNavigator {
    fun navigateToClassroom()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    /**
     * Receives the league name, subleague id, period end and status as separate values.
     */
    fun navigateToLeagueResetSummary(
        leagueName: String,
        subleagueId: Long,
        periodEnd: String,
        status: String
    )
    fun navigateToLanding()
}
