/*
 * Suspend block that checks the notification permission and, if it is missing, starts the request
 * through the launcher passed in; that launcher's Boolean result is handled wherever the launcher
 * was created.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

// Asks for the notification permission on Android 13+ when it is not granted yet.
internal class ClassroomScreenClassroomScreenClosure2x1(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // POST_NOTIFICATIONS exists only from API 33, so older devices skip both the check and the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
