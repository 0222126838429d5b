/*
 * Passes each Resource<Unit> unchanged and in the same order to the downstream collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpAsGuestResultCollector(
    repository: OnboardingRepositoryImpl,
    val downstream: FlowCollector<Resource<Unit>>
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        downstream.emit(value)
    }
}
