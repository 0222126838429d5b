/*
 * Callback object that, when invoked, asks the view model's navigator to go back one screen.
 */
package com.dalrivan.speakly.feature.leagues.ui

import com.dalrivan.speakly.feature.leagues.LeaguesViewModel

internal class LeaderboardScreenLeaderboardScreenClosure3x1x1(private val viewModel: LeaguesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
