/*
 * Declares the app-update contract: set or read a download URL, start or cancel an Activity-bound
 * download, stream AppUpdateProgress, install or dismiss, and query availability and whether the
 * update is required.
 */
package com.dalrivan.libraries.appUpdater

import android.app.Activity
import io.reactivex.Observable

interface AppUpdater {
    fun setDownloadUrl(downloadUrl: String)

    fun startDownload(activity: Activity)
    fun cancelDownload()

    fun clearUpdateState()

    fun checkForUpdate()

    fun getDownloadUrl(): String?

    fun observeProgress(): Observable<AppUpdateProgress>

    fun installUpdate(activity: Activity)
    fun dismissUpdate()

    fun isUpdateAvailable(): Boolean

    fun isUpdateRequired(): Boolean
}
