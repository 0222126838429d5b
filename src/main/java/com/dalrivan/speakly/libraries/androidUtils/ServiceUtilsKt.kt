/*
 * Runs the block only if the first running app process has foreground importance or higher (a
 * lower number); nothing runs if the manager or list is null.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.app.ActivityManager
import androidx.core.content.ContextCompat

inline fun runIfAppForeground(bindService: () -> Unit) {
    val activityManager = ContextCompat.getSystemService(appContext(), ActivityManager::class.java)
    activityManager?.runningAppProcesses?.run {
        val activity0 = get(0)
        if (activity0 != null && activity0.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            bindService()
        }
    }
}
