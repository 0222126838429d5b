/*
 * Collecting a flow into this object runs it purely for its side effects, because emit does
 * nothing.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

// Collector that ignores every emitted resource.
internal object OnboardingRepositoryImplGuestConnectClosure2x2x1 : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) = Unit
}
