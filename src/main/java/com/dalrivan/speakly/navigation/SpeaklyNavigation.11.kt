package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.feature.explore.ui.GrammarTopicScreen
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreen
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2Screen
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreen
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreen
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// Navigation entries for the leaderboard, weekly reset summary, guest sign-up, onboarding,
// grammar and paywall screens.
private fun EntryProviderScope<Any>.leaguesKeyEntries(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<LeaguesKey.LeaderboardScreenKey> { key ->
        CreateLeaderboardScreen(
            values,
            provider.leaguesNavigator,
            key.leagueName,
            key.subleagueId,
            key.periodEnd,
            onSystemBarStateChange,
        )
    }
    entry<LeaguesKey.WeeklyResetSummaryScreenKey> { key ->
        CreateWeeklyResetSummaryScreen(
            values,
            provider.leaguesNavigator,
            key.leagueName,
            key.subleagueId,
            key.periodEnd,
            key.status,
            onSystemBarStateChange,
        )
    }
}

private fun EntryProviderScope<Any>.guestSignUpKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<GuestSignUpKey.GuestSignUpScreenKey> { guestSignUpScreenKey ->
        CreateGuestSignUpScreen(
            values,
            provider.guestSignUpNavigator,
            onSystemBarStateChange,
            guestSignUpScreenKey.source,
            guestSignUpScreenKey.redirectToClassroomOnBack,
            guestSignUpScreenKey.communityOnboarding,
        )
    }
}

private fun EntryProviderScope<Any>.onboardingAllSetUpEntry(
    values: PaddingValues,
    currentBackStack: SavedStateNavBackStack,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<OnboardingKey.OnboardingAllSetUpScreenKey> {
        // This entry takes the back stack itself instead of a navigator.
        CreateOnboardingAllSetUpScreen(values, currentBackStack, onSystemBarStateChange)
    }
}

private fun EntryProviderScope<Any>.paywallKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<PaywallKey.PaywallScreenKey> { key ->
        onSystemBarStateChange(SystemBarsState.Light)
        // valueOf is case-sensitive and throws IllegalArgumentException when openedFrom is not the
        // exact name of a PaywallOpenedFrom constant, so the key must carry the enum name
        // unchanged.
        val openedFrom = PaywallOpenedFrom.valueOf(key.openedFrom)
        // Matching is case-insensitive and lenient: a plan name matching no PackageType gives
        // null, meaning no plan is preselected, instead of failing like openedFrom above.
        val preselectedPlanType =
            PackageType.entries.firstOrNull { it.name.equals(key.preselectedPlan, ignoreCase = true) }
        // The factory lambda runs only when no PaywallViewModel exists yet for this entry, so
        // openedFrom and the preselected plan are fixed at first creation.
        val viewModel: PaywallViewModel =
            hiltViewModel<PaywallViewModel, PaywallViewModel.Factory> { factory ->
                factory.create(
                    provider.paywallNavigator,
                    openedFrom,
                    preselectedPlanType,
                )
            }
        // Both paywall variants share the one ViewModel; the flag it exposes decides which UI is
        // shown.
        if (viewModel.paywallV2Enabled) {
            PaywallV2Screen(values, viewModel)
        } else {
            PaywallScreen(
                values,
                viewModel,
            )
        }
    }
}

private fun EntryProviderScope<Any>.exitOfferKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<PaywallKey.ExitOfferScreenKey> {
        // Dark bars here, whereas the regular paywall sets Light ones.
        onSystemBarStateChange(SystemBarsState.Dark)
        // Opened-from is fixed to OnboardingExitOffer and no plan is preselected, whatever the key
        // holds.
        val viewModel: PaywallViewModel =
            hiltViewModel<PaywallViewModel, PaywallViewModel.Factory> { factory ->
                factory.create(
                    provider.paywallNavigator,
                    PaywallOpenedFrom.OnboardingExitOffer,
                    null,
                )
            }
        ExitOfferScreen(values, viewModel)
    }
}

private fun EntryProviderScope<Any>.grammarKeyEntries(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    currentBackStack: SavedStateNavBackStack,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<GrammarKey.GrammarScreenKey> {
        onSystemBarStateChange(SystemBarsState.Light)
        val grammarViewModel: GrammarViewModel =
            hiltViewModel<GrammarViewModel, GrammarViewModel.Factory> { factory ->
                factory.create(provider.grammarNavigator)
            }
        GrammarScreen(values, grammarViewModel)
    }
    entry<GrammarKey.GrammarTopicScreenKey> { key ->
        onSystemBarStateChange(SystemBarsState.Light)
        GrammarTopicScreen(
            values,
            key.topicName,
            key.topicContent,
            { currentBackStack.popBackStack() },
        )
    }
}

private fun EntryProviderScope<Any>.onboardingSelectLevelEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<OnboardingKey.SelectLevelScreenKey> {
        CreateSelectLevelScreen(
            values,
            provider.onboardingNavigator,
            onSystemBarStateChange,
        )
    }
}

private fun EntryProviderScope<Any>.onboardingFeatureTourEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<OnboardingKey.FeatureTourScreenKey> {
        CreateOnboardingFeatureTourScreen(
            values,
            provider.onboardingNavigator,
            onSystemBarStateChange,
        )
    }
}
