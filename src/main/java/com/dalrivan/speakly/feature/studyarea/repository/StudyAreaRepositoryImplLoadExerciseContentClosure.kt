/*
 * Builds the StudyAreaData flow for the current exercise. For a memorize exercise whose sentence
 * has an id, it reads that sentence's content from the repository's remote source, converts each
 * result, stores it in data and emits data. In every other case it emits data once, unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklyrepository.adapters.toExerciseContent
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * For memorize exercises with a sentence, emits [data] each time new exercise content
 * arrives; otherwise emits [data] once as it is.
 */
internal class StudyAreaRepositoryImplLoadExerciseContentClosure(
    private val data: StudyAreaData,
    private val repository: StudyAreaRepositoryImpl
) : suspend (FlowCollector<StudyAreaData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StudyAreaData>) {
        val exercise = data.exercise
        val sentenceId = exercise?.sentence?.id
        // A null exercise, a sentence with a null id, or an exercise that is not memorize each
        // take the else branch and give exactly one emission.
        if (exercise != null && sentenceId != null && exercise.isMemorize()) {
            repository.studyRemoteDataSource.getExerciseContent(sentenceId)
                .map { it.toExerciseContent() }
                .collect {
                    // data is updated before it is emitted, so each emission carries the newest
                    // content.
                    data.exerciseContent = it
                    collector.emit(data)
                }
        } else collector.emit(data)
    }
}
