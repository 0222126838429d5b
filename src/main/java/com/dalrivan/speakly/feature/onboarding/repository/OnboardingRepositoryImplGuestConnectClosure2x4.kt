/*
 * Forwards each Resource<Unit> unchanged and in order to the wrapped collector, passing an inner
 * flow's results straight to an outer caller.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingRepositoryImplGuestConnectClosure2x4(
    private val downstream: FlowCollector<Resource<Unit>>
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        downstream.emit(value)
    }
}
