/*
 * Opens the league leaderboard and settings screens from the results feature by pushing keys onto
 * the shared saved-state back stack. Both calls add on top and remove nothing, so back returns to
 * results. A Hilt module binds the class as the singleton results navigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.myresults.MyResultsNavigator
import com.dalrivan.speakly.navigation.LeaguesKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SettingsKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class MyResultsNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : MyResultsNavigator {

    override fun navigateToLeagueLeaderboard(
        leagueName: String,
        subleagueId: Long,
        periodEnd: String,
    ) {
        // The three arguments go into the leaderboard key unchanged, so the pushed screen carries
        // the league, subleague and period to show.
        savedStateNavBackStack.backStack.add(
            LeaguesKey.LeaderboardScreenKey(
                leagueName = leagueName,
                subleagueId = subleagueId,
                periodEnd = periodEnd,
            ),
        )
    }

    override fun navigateToSettings() {
        // Nothing checks whether settings is already on the stack before this adds it.
        savedStateNavBackStack.backStack.add(SettingsKey.SettingsMenuScreenKey)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {

        @Binds
        @Singleton
        fun bind(impl: MyResultsNavigatorImpl): MyResultsNavigator
    }
}
