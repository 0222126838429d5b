/*
 * Posts a ConsentDto, serialized by the Gson converter, as the JSON request body and discards the
 * response content as Unit.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import com.dalrivan.speakly.libraries.speaklyRemote.dto.metrics.ConsentDto
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MetricsApi {
    @POST("metrics/consents/")
    fun postConsents(@Body dto: ConsentDto): Observable<Response<Unit>>

}
