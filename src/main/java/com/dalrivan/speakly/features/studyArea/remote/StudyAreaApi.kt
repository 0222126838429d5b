/*
 * Declares the Retrofit endpoints for fetching, answering and skipping study exercises. Each
 * returns an Observable of a Retrofit Response, so non-success HTTP statuses arrive as values
 * rather than stream errors.
 */
package com.dalrivan.speakly.features.studyArea.remote

import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudyAreaApi {
    /**
     * Uses the same path and query flags as the POST below, which differs only by sending a
     * result.
     */
    @GET("cards/next/?newword=yes&grammar=yes")
    fun getNextExercise(): Observable<Response<ExerciseDTO>>

    /**
     * The exerciseId argument is sent as the form field "sentence".
     */
    @FormUrlEncoded
    @POST("cards/next/?newword=yes&grammar=yes")
    fun postExerciseResultAndGetNextExercise(
        @Field(value = "sentence") exerciseId: Long,
        @Field(value = "result") status: Boolean
    ): Observable<Response<ExerciseDTO>>

    /**
     * The id goes into the URL path, while type is sent as a form field.
     */
    @FormUrlEncoded
    @POST("cards/{card_id}/skip/")
    fun skipExercise(
        @Field(value = "type") type: Int,
        @Path(value = "card_id") exerciseId: Long
    ): Observable<Response<ExerciseDTO>>
}
