/*
 * Wraps one Google sign-in request as a suspend block over a flow collector, holding the data
 * source and the form it needs.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Calls the Google sign-in endpoint and emits the raw response.
internal class OnboardingRemoteDataSourceImplGoogleSignInClosure(
    val impl: OnboardingRemoteDataSourceImpl,
    val form: GoogleSignInFormDto,
) : suspend (FlowCollector<Response<AuthResponseDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<AuthResponseDto>>) {
        // Emits exactly once per invocation, and the Response is not checked here.
        collector.emit(impl.api.googleSignIn(form))
    }
}
