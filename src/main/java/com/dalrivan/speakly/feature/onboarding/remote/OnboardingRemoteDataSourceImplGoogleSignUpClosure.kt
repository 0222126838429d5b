/*
 * A suspend block taking a collector of raw Google sign-up auth responses; unlike the sign-in
 * block, it holds no data source or form.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class OnboardingRemoteDataSourceImplGoogleSignUpClosure protected constructor() :
    suspend (FlowCollector<Response<AuthResponseDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<AuthResponseDto>>) {
        throw NullPointerException()
    }
}
