/*
 * Presents the study area's remote calls as flows of ExerciseDto, so callers collect results
 * instead of handling Retrofit responses directly.
 */
package com.dalrivan.speakly.feature.studyarea.remote

import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import kotlinx.coroutines.flow.Flow

interface StudyAreaRemoteDataSource {
    fun getNextExercise(): Flow<ExerciseDto>
    fun postExerciseResultAndGetNextExercise(exerciseId: Long, isResultCorrect: Boolean): Flow<ExerciseDto>
    fun skipExercise(type: Int, cardId: Long): Flow<ExerciseDto>
}
