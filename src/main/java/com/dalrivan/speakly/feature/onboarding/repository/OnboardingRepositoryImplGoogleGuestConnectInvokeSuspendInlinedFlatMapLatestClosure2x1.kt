/*
 * Function object taking a collector and a sign-in Resource. It emits everything from a flow built
 * by OnboardingRepositoryImplHandleSignInResultClosure with that resource and the repository.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class OnboardingRepositoryImplGoogleGuestConnectInvokeSuspendInlinedFlatMapLatestClosure2x1(
    private val repository: OnboardingRepositoryImpl,
) : suspend (FlowCollector<Resource<Unit>>, Resource<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>, resource: Resource<Unit>) {
        // emitAll collects the inner flow in the caller's coroutine, so invoke returns only after
        // that flow completes or throws.
        collector.emitAll(flow(OnboardingRepositoryImplHandleSignInResultClosure(resource, repository)))
    }
}
