/*
 * Its shape matches a flow catch handler, taking the collector and the thrown error. It prints the
 * trace, logs the exercise id and type with the exception's text, message and cause, and emits
 * nothing.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed exercise result post to analytics and rethrows the error.
internal class StudyAreaRepositoryImplSendExerciseResultAndGetNextExerciseClosure3(
    private val repository: StudyAreaRepositoryImpl,
    private val exerciseId: Long,
    private val exerciseType: String,
) : suspend (FlowCollector<StudyAreaData>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StudyAreaData>, exception: Throwable) {
        exception.printStackTrace()
        repository.speaklyAnalytics.logError(
            message = "StudyAreaRepo post, exerciseId: $exerciseId, " +
                    "type: $exerciseType, " +
                    "$exception, " +
                    "${exception.message}, " +
                    "${exception.cause}."
        )
        // Rethrowing makes the error still end the flow for downstream collectors instead of being
        // swallowed here.
        throw exception
    }
}
