/*
 * Retrofit endpoints: a body-less POST fetches the first exercise, while a form-encoded POST sends
 * test id, sentence id and correctness to get the next.
 */
package com.dalrivan.speakly.feature.leveltest.remote

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LevelTestApi {

    @POST("journey/test/")
    suspend fun getFirstExercise(): Response<LevelTestDto>

    @FormUrlEncoded
    @POST("journey/test/next/")
    suspend fun postResultAndGetNext(
        @Field("test") testId: Long,
        @Field("sentence") sentenceId: Long,
        @Field("result") isResultCorrect: Boolean
    ): Response<LevelTestDto>
}
