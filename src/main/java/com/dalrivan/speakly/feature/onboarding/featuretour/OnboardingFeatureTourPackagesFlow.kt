/*
 * Presents the packages StateFlow as a flow of free-trial flags by collecting the source through
 * the packages collector, so it completes only when the source does.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class OnboardingFeatureTourPackagesFlow(
    private val source: StateFlow<SpeaklyPackages?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = OnboardingFeatureTourPackagesCollector(collector)
        )
    }
}
