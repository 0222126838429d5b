package com.dalrivan.speakly.core.speaklylocal.appupdate

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.applyLatestVersionUpdate(minorUpdateMs: Long, latestVersion: String) {
    // flag a minor update only when none has been recorded yet
    if (minorUpdateMs == 0L) {
        this[AppUpdateFeature.KEY_MINOR_UPDATE_MS] = 1L
        this[AppUpdateFeature.KEY_SHOULD_SHOW_MINOR_UPDATE] = true
    }
    // The version is stored on every call, even when a minor update was already recorded.
    this[AppUpdateFeature.KEY_UPDATE_VERSION] = latestVersion
}
