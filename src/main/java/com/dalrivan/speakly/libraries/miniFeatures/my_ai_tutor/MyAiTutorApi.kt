/*
 * Retrofit endpoint that POSTs the card id and returns the raw response with its initial prompts.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MyAiTutorApi {
    @POST("ai/initial-prompts/")
    fun getInitialPrompts(
        @Body request: InitialPromptsRequest
    ): Observable<Response<InitialPrompts>>
}
