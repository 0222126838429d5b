/*
 * Error callback for the get path: it prints the stack trace, then sends the exception, its
 * message and its cause to Analytics.logError.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.analytics.Analytics

internal object StudyAreaRepositoryImplGetStudyAreaDataResourceClosure5: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        val message = e.message
        val cause = e.cause
        Analytics.logError(msg = " StudyAreaRepo get, $e, $message, $cause.")
    }
}
