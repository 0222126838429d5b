/*
 * Adapts the Retrofit API to the data source interface. Each method wraps its API call in
 * Observable.defer, so the request is built only on subscription and every new subscription issues
 * a fresh request. Each Response is passed to the shared processor, which returns the DTO emitted
 * downstream.
 */
package com.dalrivan.speakly.features.studyArea.remote

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import io.reactivex.Observable

class StudyAreaRemoteDataSourceImpl(
    private val api: StudyAreaApi,
    private val responseProcessor: RemoteResponseProcessor
) : StudyAreaRemoteDataSource {

    /**
     * Without defer, calling this method would build the Retrofit call immediately, even if
     * nothing ever subscribes.
     */
    override fun getNextExercise(): Observable<ExerciseDTO> = Observable.defer {
        api.getNextExercise()
            .map { responseProcessor.process(it) }
    }

    override fun postExerciseResultAndGetNextExercise(
        exerciseId: Long,
        status: Boolean
    ): Observable<ExerciseDTO> = Observable.defer {
        api.postExerciseResultAndGetNextExercise(exerciseId, status)
            .map { responseProcessor.process(it) }
    }

    override fun skipExercise(type: Int, exerciseId: Long): Observable<ExerciseDTO> = Observable.defer {
        api.skipExercise(type, exerciseId)
            .map { responseProcessor.process(it) }
    }
}
