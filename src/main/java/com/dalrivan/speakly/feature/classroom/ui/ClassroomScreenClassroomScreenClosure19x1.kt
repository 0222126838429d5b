/*
 * On each community event, queries Play's app update info asynchronously. If an immediate update
 * is available and allowed, it starts the immediate update flow through the given launcher. The
 * query reports back through a Task listener, so the collect loop does not wait for it.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CoroutineScope
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class ClassroomScreenClassroomScreenClosure19x1(
    private val viewModel: ClassroomViewModel,
    private val appUpdateManager: AppUpdateManager,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.communityEvents.collect {
            // Only a success listener is attached, so a failed query starts no update flow.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // The update result goes to the launcher's callback, which the caller
                    // supplies.
                    appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                }
            }
        }
    }
}
