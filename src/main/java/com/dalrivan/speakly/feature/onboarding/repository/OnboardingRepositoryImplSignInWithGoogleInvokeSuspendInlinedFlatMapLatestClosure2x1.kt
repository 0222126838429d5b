/*
 * Takes a collector and one auth result and builds a flow from the sign-in result closure for that
 * result. Every value that flow emits is forwarded to the collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.onboarding.remote.AuthResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Maps each auth result to the flow that handles it and emits everything it produces.
 */
class OnboardingRepositoryImplSignInWithGoogleInvokeSuspendInlinedFlatMapLatestClosure2x1(
    private val repository: OnboardingRepositoryImpl
) : suspend (FlowCollector<Resource<Unit>>, Resource<AuthResponseDto>) -> Unit {

    /**
     * emitAll suspends until the handling flow completes, so the caller waits for all of its
     * emissions.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>, resource: Resource<AuthResponseDto>) {
        collector.emitAll(flow(OnboardingRepositoryImplHandleSignInResultClosure(resource, repository)))
    }
}
