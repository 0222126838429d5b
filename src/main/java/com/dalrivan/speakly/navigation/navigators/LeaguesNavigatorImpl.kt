/*
 * Handles leagues navigation on the root back stack. It pushes guest sign-up tagged with the
 * "leagues" source, pushes the leaderboard screen from a summary, and pops the root stack for
 * back.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.LeaguesKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class LeaguesNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : LeaguesNavigator {

    override fun navigateToGuestSignUp() {
        // The literal is the source passed to the sign-up key, identifying leagues as where
        // sign-up started.
        savedStateNavBackStack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("leagues"))
    }

    override fun navigateToLeaderboardFromSummary(leagueName: String, subleagueId: Long, periodEnd: String) {
        // All three summary values are copied into the key in the order leagueName, subleagueId,
        // periodEnd.
        savedStateNavBackStack.backStack.add(
            LeaguesKey.LeaderboardScreenKey(leagueName, subleagueId, periodEnd),
        )
    }

    override fun navigateBack() {
        // Root-stack pop, matching both pushes above.
        savedStateNavBackStack.popBackStack()
    }

    /**
     * Binds LeaguesNavigator to this class as a singleton.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: LeaguesNavigatorImpl): LeaguesNavigator
    }
}
