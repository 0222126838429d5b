/*
 * Error handler for the listening-exercise load; it only prints the stack trace.
 */
package com.dalrivan.speakly.libraries.studyTasks

internal object StudyTasksImplLoadLETaskClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
