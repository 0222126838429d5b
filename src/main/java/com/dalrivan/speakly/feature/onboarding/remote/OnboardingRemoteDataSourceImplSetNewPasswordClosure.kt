/*
 * Wraps the set-new-password request as a flow block that calls the API with the four stored
 * strings and emits the raw response.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/** Flow block that emits the raw response of the set-new-password call. */
internal class OnboardingRemoteDataSourceImplSetNewPasswordClosure(
    private val impl: OnboardingRemoteDataSourceImpl,
    private val token: String,
    private val email: String,
    private val password: String,
    private val confirmation: String
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        // The response is emitted unchecked, so error statuses still pass through and status
        // handling must happen downstream.
        collector.emit(impl.api.setNewPassword(token, email, password, confirmation))
    }
}
