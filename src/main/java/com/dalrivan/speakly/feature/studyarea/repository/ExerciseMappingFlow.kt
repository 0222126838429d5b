/*
 * Adapts a flow of exercise DTOs into a flow of Exercise models. Each item is converted with toVO,
 * using the repository's userRepository, only as it is collected.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExerciseMappingFlow(
    private val sourceFlow: Flow<ExerciseDto>,
    private val repo: StudyAreaRepositoryImpl
) : Flow<Exercise> {
    override suspend fun collect(collector: FlowCollector<Exercise>) =
        sourceFlow.collect {
            val exerciseVO = it.toVO(repo.userRepository)
            collector.emit(exerciseVO)
        }
}
