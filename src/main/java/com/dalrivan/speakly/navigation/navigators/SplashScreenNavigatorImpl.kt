/*
 * Routes from the splash screen by rewriting the shared back stack, and on the way into home it
 * consumes a pending community chat push held in CommunityUiSignals. navigateToClassroom and
 * navigateToLanding both reset the stack to a single root. The league reset summary and paywall
 * calls push on top of whatever is already there. pendingPushChatKey reads the chat part of the
 * pending push and clears it, so a second call finds no chat to open.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LeaguesKey
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class SplashScreenNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val uiSignals: CommunityUiSignals
) : SplashScreenNavigator {

    /**
     * Returns null when there is no pending push or the push has no chat. Otherwise it rewrites
     * the pending push with chat set to null but tab and inviteProfileId kept, so those still
     * reach whatever reads them later.
     */
    private fun pendingPushChatKey(): CommunityKey.ChatScreenKey? {
        val pending = uiSignals.pendingPush.value ?: return null
        val push = pending.chat ?: return null
        uiSignals.setPendingPush(
            CommunityPendingPush(
                tab = pending.tab,
                chat = null,
                inviteProfileId = pending.inviteProfileId,
            )
        )
        // The crossfade flag is set only on the path that returns a chat key, just before
        // returning it.
        savedStateNavBackStack.chatEnterCrossfade = true
        return CommunityKey.ChatScreenKey(
            profileId = push.profileId,
            conversationId = push.conversationId,
            partnerName = push.partnerName.orEmpty(),
            partnerAvatarUrl = push.partnerAvatarUrl
        )
    }

    override fun navigateToClassroom() {
        savedStateNavBackStack.backStack.clear()
        savedStateNavBackStack.backStack.add(HomeKey.HomeScreenKey)
        // Home is added first as the root, so backing out of a chat opened from a push lands on
        // home rather than leaving the app.
        pendingPushChatKey()?.let { savedStateNavBackStack.backStack.add(it) }
    }

    override fun navigateToLanding() {
        savedStateNavBackStack.backStack.clear()
        savedStateNavBackStack.backStack.add(OnboardingKey.LandingScreenKey)
    }

    override fun navigateToLeagueResetSummary(
        leagueName: String,
        subleagueId: Long,
        periodEnd: String,
        status: String
    ) {
        // Pushed without clearing, so the summary screen sits above the current stack and back
        // returns to it.
        savedStateNavBackStack.backStack.add(
            LeaguesKey.WeeklyResetSummaryScreenKey(
                leagueName = leagueName,
                subleagueId = subleagueId,
                periodEnd = periodEnd,
                status = status
            )
        )
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: SplashScreenNavigatorImpl): SplashScreenNavigator
    }
}
