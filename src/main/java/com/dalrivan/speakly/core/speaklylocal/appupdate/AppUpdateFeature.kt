package com.dalrivan.speakly.core.speaklylocal.appupdate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Keeps the app-update state: a build below the latest breaking version must update, a build below
 * the latest version is offered a minor update, which the user can put off for a day.
 */
class AppUpdateFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun processLatestVersions(currentVersion: String, latestVersion: String, latestBreakingVersion: String) {
        val current = currentVersion.split(".")
        when {
            current.isOlderThan(latestBreakingVersion.split(".")) ->
                dataStore.edit { it.applyLatestVersionDefaults(latestVersion) }
            current.isOlderThan(latestVersion.split(".")) ->
                dataStore.edit { it.applyLatestVersionUpdate(it[KEY_MINOR_UPDATE_MS] ?: 0L, latestVersion) }
            // Up to date: every stored update flag and version is cleared.
            else -> dataStore.edit {
                it[KEY_MINOR_UPDATE_MS] = 0L
                it[KEY_SHOULD_SHOW_MINOR_UPDATE] = false
                it[KEY_BREAKING_UPDATE] = false
                it[KEY_SHOULD_SHOW_BREAKING_UPDATE] = false
                it[KEY_UPDATE_VERSION] = ""
            }
        }
    }

    /** The minor-update prompt comes back one day from now. */
    suspend fun onDelayMinorUpdate() {
        dataStore.edit {
            it[KEY_SHOULD_SHOW_MINOR_UPDATE] = true
            it[KEY_MINOR_UPDATE_MS] = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        }
    }

    /**
     * Parts are compared from the most significant, numerically where both are numbers; with an
     * equal common prefix the other version is newer only when it has more parts (1.2 < 1.2.1).
     */
    private fun List<String>.isOlderThan(other: List<String>): Boolean {
        for (i in 0 until minOf(size, other.size)) {
            val a = this[i].toIntOrNull()
            val b = other[i].toIntOrNull()
            val comparison = if (a != null && b != null) b.compareTo(a) else other[i].compareTo(this[i])
            if (comparison != 0) return comparison > 0
        }
        return other.size > size
    }

    companion object {
        internal val KEY_MINOR_UPDATE_MS = longPreferencesKey("app_update:minor_update_ms")
        internal val KEY_SHOULD_SHOW_MINOR_UPDATE = booleanPreferencesKey("app_update:should_show_minor_update")
        internal val KEY_BREAKING_UPDATE = booleanPreferencesKey("app_update:breaking_update")
        internal val KEY_SHOULD_SHOW_BREAKING_UPDATE = booleanPreferencesKey("app_update:should_show_breaking_update")
        internal val KEY_UPDATE_VERSION = stringPreferencesKey("app_update:update_version")
    }
}
