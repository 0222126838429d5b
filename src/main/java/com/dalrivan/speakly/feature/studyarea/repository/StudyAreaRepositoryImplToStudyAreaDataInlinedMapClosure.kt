/*
 * A Flow of Exercise built lazily over a Flow of ExerciseDto. Nothing runs until collect, and each
 * collection collects the upstream again, converting DTOs with toVO and the repository's user
 * repository.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each received exercise DTO to its model.
class StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure(
    private val upstream: Flow<ExerciseDto>,
    private val repository: StudyAreaRepositoryImpl,
) : Flow<Exercise> {

    override suspend fun collect(collector: FlowCollector<Exercise>) {
        // Order and count are kept: one Exercise is emitted per DTO received.
        upstream.collect { dto ->
            collector.emit(dto.toVO(repository.userRepository))
        }
    }
}
