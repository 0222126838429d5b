/*
 * Error handler for the skip path, taking the collector and the thrown error. It prints the trace,
 * logs an analytics message and rethrows without emitting anything.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed exercise skip to analytics and rethrows the error.
internal class StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseClosure2(
    private val repository: StudyAreaRepositoryImpl,
    private val exerciseId: Int,
) : suspend (FlowCollector<StudyAreaData>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StudyAreaData>, exception: Throwable) {
        exception.printStackTrace()
        // Unlike the result-post handler, the logged text also embeds the full stack trace string
        // alongside the exception, its message and its cause.
        repository.speaklyAnalytics.logError(
            message = "StudyAreaRepo skip, type: $exerciseId, " +
                    "$exception, " +
                    "${exception.stackTraceToString()} " +
                    "${exception.message}, " +
                    "${exception.cause}."
        )
        // Rethrowing keeps the failure visible to downstream collectors.
        throw exception
    }
}
