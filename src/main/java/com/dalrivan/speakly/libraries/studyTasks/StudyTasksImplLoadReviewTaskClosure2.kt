/*
 * Error handler for the review-words load; it only prints the stack trace.
 */
package com.dalrivan.speakly.libraries.studyTasks

internal object StudyTasksImplLoadReviewTaskClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
