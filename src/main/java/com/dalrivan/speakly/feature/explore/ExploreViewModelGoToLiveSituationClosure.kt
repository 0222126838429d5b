/*
 * Runs a suspendable action that opens the live situation with the given id. When the premium
 * block for starting live situations applies, it instead records a paywall-opened event tagged
 * with that id and routes to the paywall. All work goes through the view model's premium check,
 * tracker and navigator, and the scope argument is not used.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import kotlinx.coroutines.CoroutineScope

internal class ExploreViewModelGoToLiveSituationClosure(
    private val viewModel: ExploreViewModel,
    private val liveSituationId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLs)) {
            viewModel.screenViewTracker.trackPaywallOpened(
                ScreenView.Explore,
                ScreenAction.LIVE_LESSON,
                PaywallOpenedFrom.LiveSituation,
                "live_situation_id" to liveSituationId
            )
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.LiveSituation)
        } else {
            viewModel.navigator.navigateToLiveSituation(liveSituationId)
        }
    }
}
