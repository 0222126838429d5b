/*
 * Exposes exercise streams as plain DTOs, so callers never see Retrofit Response wrappers or HTTP
 * status handling.
 */
package com.dalrivan.speakly.features.studyArea.remote

import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import io.reactivex.Observable

interface StudyAreaRemoteDataSource {
    fun getNextExercise(): Observable<ExerciseDTO>
    fun postExerciseResultAndGetNextExercise(exerciseId: Long, status: Boolean): Observable<ExerciseDTO>
    fun skipExercise(type: Int, exerciseId: Long): Observable<ExerciseDTO>
}
