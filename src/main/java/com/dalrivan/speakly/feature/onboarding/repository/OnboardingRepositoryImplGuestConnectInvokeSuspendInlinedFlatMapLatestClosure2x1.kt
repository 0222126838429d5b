/*
 * For each incoming Resource, builds a flow from OnboardingRepositoryImplHandleSignInResultClosure
 * and emits all of its values into the collector, so one result can become zero or more emitted
 * resources.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class OnboardingRepositoryImplGuestConnectInvokeSuspendInlinedFlatMapLatestClosure2x1(
    private val repository: OnboardingRepositoryImpl
) : suspend (FlowCollector<Resource<Unit>>, Resource<Unit>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Resource<Unit>>,
        resource: Resource<Unit>
    ) {
        collector.emitAll(flow(OnboardingRepositoryImplHandleSignInResultClosure(resource, repository)))
    }
}
