/*
 * Emits the raw Retrofit response of the user referrals API call, unchecked, to whichever flow
 * collector invokes it.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserReferralsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserReferralsClosure(
    private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<UserReferralsDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<UserReferralsDto>>) {
        // One emission per invocation; if the API call throws, invoke throws too.
        collector.emit(dataSource.api.getUserReferrals())
    }
}
