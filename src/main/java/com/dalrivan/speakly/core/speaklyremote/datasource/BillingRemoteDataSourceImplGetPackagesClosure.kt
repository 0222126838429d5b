/*
 * Implements a suspend function over a FlowCollector of Retrofit PackagesDto responses, so it can
 * serve as the body of a flow builder. It logs before the API call; afterwards it logs the
 * response code and success flag and emits the response downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import android.util.Log
import com.dalrivan.speakly.core.speaklyremote.dto.PackagesDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class BillingRemoteDataSourceImplGetPackagesClosure :
    suspend (FlowCollector<Response<PackagesDto>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<PackagesDto>>) {
        Log.d("BillingRDS", "BillingRemoteDataSource: calling API")
        // Obtaining the response always fails, so the lines below are never reached.
        val response: Response<PackagesDto> = throw NullPointerException()
        Log.d(
            "BillingRDS",
            "BillingRemoteDataSource: API response code=${response.code()} isSuccessful=${response.isSuccessful}"
        )
        // The whole Response is emitted rather than its body, so the status stays visible to
        // whatever collects the flow.
        collector.emit(response)
    }
}
