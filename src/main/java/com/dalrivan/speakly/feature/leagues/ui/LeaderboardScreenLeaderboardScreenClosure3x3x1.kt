/*
 * Callback object that, when invoked, calls the view model's navigator to open guest sign-up.
 */
package com.dalrivan.speakly.feature.leagues.ui

import com.dalrivan.speakly.feature.leagues.LeaguesViewModel

internal class LeaderboardScreenLeaderboardScreenClosure3x3x1(private val viewModel: LeaguesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToGuestSignUp()
    }
}
