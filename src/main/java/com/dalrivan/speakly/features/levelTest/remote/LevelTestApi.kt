/*
 * Declares the two level-test endpoints: one starts a test, and the other reports one sentence's
 * result and returns the next exercise.
 */
package com.dalrivan.speakly.features.levelTest.remote

import com.dalrivan.speakly.features.levelTest.remote.dto.LevelTestDTO

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LevelTestApi {

  @POST("journey/test/")
  fun getFirstExercise(): Observable<Response<LevelTestDTO>>

  /**
   * The three values go out as form fields named test, sentence and result, and Retrofit writes
   * the Boolean as true or false.
   */
  @FormUrlEncoded
  @POST("journey/test/next/")
  fun postExerciseResultAndGetNextExercise(
      @Field("test") testId: Long,
      @Field(
          "sentence") sentenceId: Long,
      @Field("result") result: Boolean): Observable<Response<LevelTestDTO>>

}
