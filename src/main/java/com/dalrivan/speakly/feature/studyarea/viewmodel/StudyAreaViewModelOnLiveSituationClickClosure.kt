/*
 * Handles a tap on a live situation by fetching the user, then sending the navigator either to the
 * paywall or to the situation with situationId.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnLiveSituationClickClosure(
    val viewModel: StudyAreaViewModel,
    val situationId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = viewModel.navigator
        val user: User? = viewModel.userRepository.fetchMotivation()
        // The paywall is chosen only for a non-null free user while PremiumBlockStartLs is
        // enabled; every other case opens the situation.
        if (user != null && user.isFree() && viewModel.featureFlags[FeatureFlag.PremiumBlockStartLs].isFfEnabled()) {
            navigator.navigateToPaywall(PaywallOpenedFrom.LiveSituation)
            // Without this return the situation would open after the paywall.
            return
        }
        navigator.navigateToLiveSituation(situationId)
    }
}
