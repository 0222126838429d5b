/*
 * A suspend block taking a collector of raw registration sign-up responses, holding no data source
 * or form.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class OnboardingRemoteDataSourceImplRegisterClosure protected constructor() :
    suspend (FlowCollector<Response<SignupResponseDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<SignupResponseDto>>) {
        throw NullPointerException()
    }
}
