/*
 * Level-test remote contract that returns plain DTOs, with LevelTestApi's HTTP Response wrapper
 * already removed.
 */
package com.dalrivan.speakly.features.levelTest.remote

import com.dalrivan.speakly.features.levelTest.remote.dto.LevelTestDTO

import io.reactivex.Observable

interface LevelTestRemoteDataSource {

  fun getFirstExercise(): Observable<LevelTestDTO>

  fun postExerciseResultAndGetNextExercise(
      testId: Long, sentenceId: Long,
      result: Boolean): Observable<LevelTestDTO>
}
