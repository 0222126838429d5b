/*
 * Error handler that only prints the throwable's stack trace.
 */
package com.dalrivan.speakly.features.classroom.viewModel

internal object ClassroomViewModelDownloadAppUpdateClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = e.printStackTrace()

}
