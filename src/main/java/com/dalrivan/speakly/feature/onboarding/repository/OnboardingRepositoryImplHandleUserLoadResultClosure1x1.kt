/*
 * Passes every emitted Resource unchanged to the wrapped collector, with no filtering, mapping or
 * added state.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 유저 로드 결과를 그대로 전달한다
 */
internal class OnboardingRepositoryImplHandleUserLoadResultClosure1x1(
    private val collector: FlowCollector<Resource<Unit>>
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        collector.emit(value)
    }
}
