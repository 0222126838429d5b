/*
 * Relays each sign-in result unchanged to the wrapped outer collector, so downstream sees exactly
 * the values emitted here.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each sign-in result to the outer collector.
 */
internal class OnboardingRepositoryImplSignInWithGoogleClosure2x3(
    repository: OnboardingRepositoryImpl,
    private val collector: FlowCollector<Resource<Unit>>
) : FlowCollector<Resource<Unit>> {

    /**
     * Suspends until the outer collector has accepted the value.
     */
    override suspend fun emit(value: Resource<Unit>) {
        collector.emit(value)
    }
}
