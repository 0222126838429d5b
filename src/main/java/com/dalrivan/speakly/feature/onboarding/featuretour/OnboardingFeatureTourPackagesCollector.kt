/*
 * Turns each emitted packages value into a Boolean, true only when it has a free trial offer, and
 * forwards it downstream; a null value emits false.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklymodel.billing.hasFreeTrialOffer
import kotlinx.coroutines.flow.FlowCollector

class OnboardingFeatureTourPackagesCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<SpeaklyPackages?> {

    override suspend fun emit(value: SpeaklyPackages?) {
        downstream.emit(
            value?.hasFreeTrialOffer == true
        )
    }
}
