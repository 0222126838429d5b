/*
 * Snapshot of update download progress: a percentage and whether the download has finished.
 */
package com.dalrivan.libraries.appUpdater

data class AppUpdateProgress(
    val downloadPercentage: Float,
    val isDownloadFinished: Boolean,
)
