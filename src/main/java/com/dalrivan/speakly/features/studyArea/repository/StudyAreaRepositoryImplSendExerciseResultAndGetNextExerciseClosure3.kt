/*
 * Error callback for the post path that keeps the exerciseId and type given at construction, so
 * each logged line names the exercise and type involved.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.analytics.Analytics

internal class StudyAreaRepositoryImplSendExerciseResultAndGetNextExerciseClosure3(private val exerciseId: Long,private val type: String): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Prints the trace locally before the exception, message and cause go to Analytics.
        e.printStackTrace()
        val message = e.message
        val cause = e.cause
        Analytics.logError(msg = " StudyAreaRepo post, exerciseId: $exerciseId, type: $type, $e, $message, $cause.")
    }
}
