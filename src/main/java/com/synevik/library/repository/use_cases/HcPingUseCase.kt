/*
 * Sends an online ping only when the process named after the app's package is in the foreground,
 * the customer is initialized and the chats config does not mute online status. Exceptions from
 * the ping request are caught and dropped.
 */
package com.synevik.library.repository.use_cases

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.Application
import android.content.Context
import com.synevik.library.repository.remote.HcRemoteRepository

class HcPingUseCase(
    private val application: Application,
    private val customerInitializedUseCase: HcCustomerInitializedUseCase,
    private val remoteRepository: HcRemoteRepository,
    private val sdkConfigUseCase: HcGetSdkConfigUseCase
) : UseCase {

    suspend fun ping() {
        // A null process list from ActivityManager ends the call without pinging.
        val runningAppProcessInfo = application.getSystemService(Context.ACTIVITY_SERVICE)
            .let { it as ActivityManager }
            .runningAppProcesses ?: return

        val packageName = application.packageName

        // Only a process at exactly foreground importance whose name equals the package name
        // counts, so any other importance level skips the ping.
        val isRunning = runningAppProcessInfo.firstOrNull {
            it.importance == IMPORTANCE_FOREGROUND && it.processName == packageName
        } != null
        if (!isRunning) return

        val isInitialized = customerInitializedUseCase.isInitialized
        val muteOnlineStatus = sdkConfigUseCase.chatsConfig.muteOnlineStatus

        if (isInitialized && !muteOnlineStatus) {
            try {
                remoteRepository.hcApi.pingOnlineAsync()
            } catch (e: Exception) {
                // a failed online ping is ignored
            }
        }
    }
}
