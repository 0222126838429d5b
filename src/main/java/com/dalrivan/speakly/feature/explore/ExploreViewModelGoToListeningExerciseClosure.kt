/*
 * Runs as a coroutine block that starts a listening exercise by id. When `isPremiumBlocked` holds
 * for the start-listening flag, it logs a paywall-opened event carrying the exercise id and opens
 * the paywall instead.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import kotlinx.coroutines.CoroutineScope

internal class ExploreViewModelGoToListeningExerciseClosure(
    private val viewModel: ExploreViewModel,
    private val exerciseId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The user is blocked only if free and the flag is enabled. A missing user is let through.
        if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLe)) {
            viewModel.screenViewTracker.trackPaywallOpened(
                ScreenView.Explore,
                ScreenAction.LISTENING_EXERCISE,
                PaywallOpenedFrom.ListeningExercise,
                "listening_exercise_id" to exerciseId
            )
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.ListeningExercise)
            // Returning here keeps the exercise from opening after the paywall navigation.
            return
        }
        viewModel.navigator.navigateToListeningExercise(exerciseId)
    }
}
