/*
 * Handles a tap on the listening exercises footer. If the premium block for starting listening
 * exercises applies, it opens the paywall marked as ListeningExercise. Otherwise it picks an
 * exercise id, first from findNextUnlockedItem over the listening exercises and journey sublevels,
 * then from the completed list, and navigates to that exercise.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class LearningJourneyViewModelOnListeningExercisesFooterClickClosure(
    private val viewModel: LearningJourneyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = viewModel.navigator
        if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLe)) {
            navigator.navigateToPaywall(PaywallOpenedFrom.ListeningExercise)
            // Returning here keeps a blocked user from also being sent to an exercise.
            return
        }
        // Next exercise in the current level, else the first completed one
        val exerciseId = viewModel.currentLevel?.let {
            // The three objects passed in here are the listening-specific rules that this search
            // uses.
            viewModel.findNextUnlockedItem(
                list = viewModel.listeningExercises,
                levels = viewModel.journeySublevels,
                level = it,
                isUnlocked = LearningJourneyViewModelFindNextListeningExerciseClosure,
                triggerWordNumber = LearningJourneyViewModelFindNextListeningExerciseClosure2,
                completions = LearningJourneyViewModelFindNextListeningExerciseClosure3,
            )
        }?.id
            ?: viewModel.completedTasks?.completedLeList?.firstOrNull()?.id

        // If there is no current level and no completed exercise, the id is null and the tap does
        // nothing.
        exerciseId?.let { navigator.navigateToListeningExercise(it) }
    }
}
