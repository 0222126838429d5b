/*
 * Adapts LevelTestApi to LevelTestRemoteDataSource by passing each raw Retrofit response through
 * RemoteResponseProcessor to get the DTO.
 */
package com.dalrivan.speakly.features.levelTest.remote

import com.dalrivan.speakly.features.levelTest.remote.dto.LevelTestDTO
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor

import io.reactivex.Observable

class LevelTestRemoteDataSourceImpl(
  private val api: LevelTestApi,
  private val responseProcessor: RemoteResponseProcessor,
) : LevelTestRemoteDataSource {
  override fun getFirstExercise(): Observable<LevelTestDTO> {
    // Defer makes the API call only on subscription, so each subscriber or resubscription sends a
    // fresh request.
    return Observable.defer {
      api.getFirstExercise()
        .map {
          responseProcessor.process(it)
        }
    }
  }

  override fun postExerciseResultAndGetNextExercise(
    testId: Long,
    sentenceId: Long,
    result: Boolean,
  ): Observable<LevelTestDTO> {
    return Observable.defer {
      // The arguments are forwarded unchanged and in the same order.
      api.postExerciseResultAndGetNextExercise(
        testId,
        sentenceId,
        result,
      ).map {
        responseProcessor.process(it)
      }
    }
  }
}
