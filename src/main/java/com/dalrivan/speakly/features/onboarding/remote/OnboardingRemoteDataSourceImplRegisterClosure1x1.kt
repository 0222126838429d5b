/*
 * Produces a SignupResponseDTO from a retrofit Response by processing it through dataSource's
 * responseProcessor and casting. Calling invoke before dataSource is assigned throws.
 */
package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.SignupResponseDTO
import retrofit2.Response

internal class OnboardingRemoteDataSourceImplRegisterClosure1x1 protected constructor() :
    (Response<*>) -> SignupResponseDTO {
    internal lateinit var dataSource: OnboardingRemoteDataSourceImpl

    override fun invoke(response: Response<*>): SignupResponseDTO {
        return dataSource.responseProcessor.process(response) as SignupResponseDTO
    }
}
