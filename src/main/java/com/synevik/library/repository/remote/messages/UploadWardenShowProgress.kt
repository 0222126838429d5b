/*
 * Turns a progress Data payload into a ProgressUpload event on progressFlow, then logs it.
 */
package com.synevik.library.repository.remote.messages

import androidx.work.Data

private suspend fun UploadWarden.showProgress(data: Data) {
    // Without a path nothing is emitted; a missing progress becomes 0.
    val path = data.getString("path") ?: return
    val progress = data.getFloat("progress", 0f)
    progressFlow.emit(
        UploadWarden.FileDownloadProgressState.ProgressUpload(
            path,
            progress
        )
    )
    logger.log("HCMessagesSender", "Upload progress $path: $progress")
}
