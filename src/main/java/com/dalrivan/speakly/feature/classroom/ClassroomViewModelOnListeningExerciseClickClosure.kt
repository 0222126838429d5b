package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one listening exercise click; the exercise ID is only used when the start is not
 * premium-blocked.
 */
internal class ClassroomViewModelOnListeningExerciseClickClosure(
    private val viewModel: ClassroomViewModel,
    private val exerciseId: Long
) : suspend (CoroutineScope) -> Unit {

  /**
   * Handles navigation to the listening exercise screen.
   *
   * Checks if starting listening exercises is premium-blocked. If blocked, navigates to the paywall screen; otherwise, navigates to the listening exercise screen with the specified exercise ID.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // The flag-based premium check decides the paywall source, so the paywall reports that it was
    // opened from a listening exercise.
    if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLe)) {
      viewModel.navigator
          .navigateToPaywall(PaywallOpenedFrom.ListeningExercise)
    } else {
      viewModel.navigator
          .navigateToListeningExercise(exerciseId = exerciseId)
    }
  }
}
