/*
 * Maps a retrofit Response to AuthResponseDTO by calling process on dataSource's responseProcessor
 * and casting the result. invoke throws if dataSource, a lateinit field, was never set.
 */
package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import retrofit2.Response

internal class OnboardingRemoteDataSourceImplGoogleSignUpClosure1x1 protected constructor() :
    (Response<*>) -> AuthResponseDTO {
    internal lateinit var dataSource: OnboardingRemoteDataSourceImpl

    override fun invoke(response: Response<*>): AuthResponseDTO {
        return dataSource.responseProcessor.process(response) as AuthResponseDTO
    }
}
