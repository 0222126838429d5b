package com.synevik.library.repository.remote.messages

import kotlinx.coroutines.Job

/**
 * Выключает джоб для обзервера [workInfoFlow]
 * при отмене корутины
 */
private class UploadWardenSubscribeCancel(
    private val job: Job
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause is ignored, so the job is cancelled for any cause, including null.
        job.cancel(null)
    }
}
