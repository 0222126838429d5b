/*
 * Turns an update-info callback into a final progress event. When the install status is
 * DOWNLOADED, it emits full progress marked as finished and completes the stream. Other statuses
 * emit nothing.
 */
package com.dalrivan.libraries.appUpdater

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import io.reactivex.ObservableEmitter

internal class AppUpdaterImplGetAppUpdateProgressClosure1x1(
    private val emitter: ObservableEmitter<AppUpdateProgress>
):(AppUpdateInfo)-> Unit{

    override fun invoke(info: AppUpdateInfo) {
        emitDownloadedProgress(info)
    }

    fun emitDownloadedProgress(info: AppUpdateInfo){
        if(info.installStatus() == InstallStatus.DOWNLOADED){
            emitter.onNext(AppUpdateProgress(1f, isDownloadFinished = true))
            emitter.onComplete()
        }

    }

}
