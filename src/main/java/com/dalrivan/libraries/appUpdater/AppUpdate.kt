/*
 * Pairs Play update info with flags for updating and for blocking the app.
 */
package com.dalrivan.libraries.appUpdater

import com.google.android.play.core.appupdate.AppUpdateInfo

data class AppUpdate(
    val appUpdateInfo: AppUpdateInfo,
    val shouldUpdate: Boolean,
    val shouldBlockApp: Boolean
)
