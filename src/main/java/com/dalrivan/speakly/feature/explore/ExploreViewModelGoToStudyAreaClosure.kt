/*
 * Suspendable action that sends the user to the study area, or to the paywall marked as opened
 * from the study area when the view model reports study as blocked.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class ExploreViewModelGoToStudyAreaClosure(
    private val viewModel: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isStudyBlocked()) {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
        } else {
            viewModel.navigator.navigateToStudyArea()
        }
    }
}
