/*
 * Handles a tap on the live situations footer, in the same way as the listening footer. If the
 * premium block for starting live situations applies, it opens the paywall marked as
 * LiveSituation. Otherwise it looks up the next situation with the live-situation rules, falls
 * back to the first completed one, and navigates to it.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class LearningJourneyViewModelOnLiveSituationsFooterClickClosure(
    private val viewModel: LearningJourneyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = viewModel.navigator
        if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLs)) {
            navigator.navigateToPaywall(PaywallOpenedFrom.LiveSituation)
            // Returning here keeps a blocked user from also being sent to a situation.
            return
        }
        // Next situation in the current level, else the first completed one
        val situationId = viewModel.currentLevel?.let {
            viewModel.findNextUnlockedItem(
                list = viewModel.liveSituations,
                levels = viewModel.journeySublevels,
                level = it,
                isUnlocked = LearningJourneyViewModelFindNextLiveSituationClosure,
                triggerWordNumber = LearningJourneyViewModelFindNextLiveSituationClosure2,
                completions = LearningJourneyViewModelFindNextLiveSituationClosure3,
            )
        }?.id
            ?: viewModel.completedTasks?.completedLsList?.firstOrNull()?.id
        // When both lookups give null, no navigation happens.
        situationId?.let { navigator.navigateToLiveSituation(it) }
    }
}
