/*
 * Error callback for the skip path that holds an Int type; unlike the get and post callbacks, it
 * also puts the full stack trace text into the logged message.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.analytics.Analytics

internal class StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseClosure3(private val type: Int): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        val stackTrace = e.stackTraceToString()
        val message = e.message
        val cause = e.cause
        Analytics.logError(msg = " StudyAreaRepo skip, type: $type, $e, $stackTrace ${message}, $cause.")
    }
}
