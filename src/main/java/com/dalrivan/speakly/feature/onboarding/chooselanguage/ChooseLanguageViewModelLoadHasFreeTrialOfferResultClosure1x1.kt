/*
 * Fetches the billing packages once, returning the first value emitted by the repository's
 * packages flow.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ChooseLanguageViewModelLoadHasFreeTrialOfferResultClosure1x1(
    val viewModel: ChooseLanguageViewModel,
) : suspend (CoroutineScope) -> SpeaklyPackages {
    /**
     * first() suspends until a value arrives and throws NoSuchElementException if the flow
     * completes empty.
     */
    override suspend fun invoke(scope: CoroutineScope): SpeaklyPackages =
        viewModel.billingRepository.getPackages()
            .first()
}
