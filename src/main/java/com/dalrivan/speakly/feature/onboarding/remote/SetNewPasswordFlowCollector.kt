/*
 * Processes each set-new-password response and then signals completion downstream with Unit.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SetNewPasswordFlowCollector(
    private val downstream: FlowCollector<Unit>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // The processed value is discarded, and if process throws, Unit is never emitted.
        dataSource.responseProcessor.process(value)
        downstream.emit(Unit)
    }
}
