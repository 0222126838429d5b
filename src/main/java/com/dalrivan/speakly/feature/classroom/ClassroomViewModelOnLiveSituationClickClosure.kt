package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one Live Situation click; the stored exercise ID is passed on as the lesson ID.
 */
internal class ClassroomViewModelOnLiveSituationClickClosure(
    private val viewModel: ClassroomViewModel,
    private val exerciseId: Long
) : suspend (CoroutineScope) -> Unit {

  /**
   * Handles navigation to the Live Situation screen.
   *
   * Checks if starting a Live Situation is premium-blocked. If blocked,
   * navigates to the paywall; otherwise, navigates to the Live Situation screen with the
   * specified lesson ID.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // A blocked start never opens the Live Situation screen, only the paywall tagged with the Live
    // Situation source.
    if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockStartLs)) {
      viewModel.navigator
          .navigateToPaywall(PaywallOpenedFrom.LiveSituation)
    } else {
      viewModel.navigator
          .navigateToLiveSituation(exerciseId)
    }
  }
}
