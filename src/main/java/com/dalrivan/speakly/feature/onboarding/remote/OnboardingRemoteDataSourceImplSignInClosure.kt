/*
 * Wraps the sign-in request as a flow block that sends username, password and device id to the API
 * and emits the untouched response.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/** Flow block that emits the raw response of the sign-in call. */
internal class OnboardingRemoteDataSourceImplSignInClosure(
    private val impl: OnboardingRemoteDataSourceImpl,
    private val username: String,
    private val password: String,
    private val deviceId: String
) : suspend (FlowCollector<Response<AuthResponseDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<AuthResponseDto>>) {
        // One API call and one emission happen per invoke, and the body is not unwrapped here.
        collector.emit(impl.api.signIn(username, password, deviceId))
    }
}
