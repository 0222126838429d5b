/*
 * Declares the Retrofit endpoints that fetch the next exercise, post a result and get the next
 * one, or skip a card, each returning the raw Response around an ExerciseDto.
 */
package com.dalrivan.speakly.feature.studyarea.remote

import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudyAreaApi {

    @GET("cards/next/?newword=yes&grammar=yes")
    suspend fun getNextExercise(): Response<ExerciseDto>

    /**
     * Same URL as the GET; the form body sends the id as "sentence" and the outcome as "result".
     */
    @POST("cards/next/?newword=yes&grammar=yes")
    @FormUrlEncoded
    suspend fun postExerciseResultAndGetNextExercise(
        @Field("sentence") exerciseId: Long,
        @Field("result") isResultCorrect: Boolean
    ): Response<ExerciseDto>

    @POST("cards/{card_id}/skip/")
    @FormUrlEncoded
    suspend fun skipExercise(
        @Field("type") type: Int,
        @Path("card_id") cardId: Long
    ): Response<ExerciseDto>
}
