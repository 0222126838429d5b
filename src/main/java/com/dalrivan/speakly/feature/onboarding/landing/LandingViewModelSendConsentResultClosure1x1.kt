/*
 * Collects a Unit flow only to run it, keeping nothing it emits.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import kotlinx.coroutines.flow.FlowCollector

internal class LandingViewModelSendConsentResultClosure1x1 : FlowCollector<Unit> {

    // Emitted values are ignored
    override suspend fun emit(value: Unit) {
    }
}
