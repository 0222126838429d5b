/*
 * Implements the data source by wrapping each StudyAreaApi call in a cold flow. The request runs
 * only when the flow is collected, its Response passes through RemoteResponseProcessor.process,
 * and the resulting ExerciseDto is logged via onEach before it reaches the collector. Each
 * collection issues a fresh request.
 */
package com.dalrivan.speakly.feature.studyarea.remote

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class StudyAreaRemoteDataSourceImpl @Inject constructor(
    private val api: StudyAreaApi,
    private val responseProcessor: RemoteResponseProcessor
): StudyAreaRemoteDataSource {

    override fun getNextExercise(): Flow<ExerciseDto> =
        flow { emit(responseProcessor.process<ExerciseDto>(api.getNextExercise())) }
            .onEach { exercise -> logExercise(exercise) }
            
    /**
     * Collecting this flow twice posts the result twice, because the request runs again for each
     * collection.
     */
    override fun postExerciseResultAndGetNextExercise(
        exerciseId: Long,
        isResultCorrect: Boolean
    ): Flow<ExerciseDto> = flow { emit(
            responseProcessor.process<ExerciseDto>(
                api.postExerciseResultAndGetNextExercise(exerciseId, isResultCorrect)
            )
        )
    }.onEach { exercise -> logExercise(exercise) }

    override fun skipExercise(
        type: Int,
        cardId: Long
    ): Flow<ExerciseDto> = flow { emit(
        responseProcessor.process<ExerciseDto>(
            api.skipExercise(type, cardId)
        )
    )
}.onEach { exercise -> logExercise(exercise) }


/**
 * Shared by all three flows; it passes the DTO's string form to logEvent.
 */
fun logExercise(dto: ExerciseDto) { logEvent("ExerciseDto: $dto") }
}
