/*
 * Overwrites the stored app-update preferences so that the given latest version is recorded as a
 * breaking update to show, with the minor-update state cleared.
 */
package com.dalrivan.speakly.core.speaklylocal.appupdate

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.applyLatestVersionDefaults(latestVersion: String) {
    this[AppUpdateFeature.KEY_MINOR_UPDATE_MS] = 0L
    this[AppUpdateFeature.KEY_SHOULD_SHOW_MINOR_UPDATE] = false
    this[AppUpdateFeature.KEY_BREAKING_UPDATE] = true
    this[AppUpdateFeature.KEY_SHOULD_SHOW_BREAKING_UPDATE] = true
    this[AppUpdateFeature.KEY_UPDATE_VERSION] = latestVersion
}
