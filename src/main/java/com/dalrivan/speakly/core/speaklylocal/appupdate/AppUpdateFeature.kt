package com.dalrivan.speakly.core.speaklylocal.appupdate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps the in-app update state (the DataStore successor of com.dalrivan.libraries.appUpdater's
 * AppUpdaterImpl prefs): a breaking update is shown until installed, a minor one until the user
 * delays it, then again once the delay has passed.
 */
class AppUpdateFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun processLatestVersions(currentVersion: String, latestVersion: String, latestBreakingVersion: String) {
        val current = splitVersion(currentVersion)
        val breaking = splitVersion(latestBreakingVersion)
        val latest = splitVersion(latestVersion)
        // An unreadable version keeps whatever state an earlier check stored.
        if (current.isEmpty() || breaking.isEmpty() || latest.isEmpty()) return
        dataStore.edit { prefs ->
            when {
                // The breaking threshold is checked first: a build below it needs the breaking update.
                current.isVersionGreater(breaking) -> prefs.applyLatestVersionDefaults(latestVersion)
                current.isVersionGreater(latest) -> prefs.applyLatestVersionUpdate(prefs[KEY_MINOR_UPDATE_MS] ?: 0L, latestVersion)
                else -> {
                    prefs[KEY_MINOR_UPDATE_MS] = 0L
                    prefs[KEY_SHOULD_SHOW_MINOR_UPDATE] = false
                    prefs[KEY_BREAKING_UPDATE] = false
                    prefs[KEY_SHOULD_SHOW_BREAKING_UPDATE] = false
                    prefs[KEY_UPDATE_VERSION] = ""
                }
            }
        }
    }

    /** Hides the minor update prompt for a day. */
    suspend fun onDelayMinorUpdate() {
        dataStore.edit {
            it[KEY_SHOULD_SHOW_MINOR_UPDATE] = true
            it[KEY_MINOR_UPDATE_MS] = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        }
    }

    suspend fun shouldShowBreakingUpdate(): Boolean = dataStore.data.first()[KEY_SHOULD_SHOW_BREAKING_UPDATE] ?: false

    /** The version to offer as a minor update, or null when none is due now. */
    suspend fun minorUpdateVersion(): String? {
        val prefs = dataStore.data.first()
        val updateMs = prefs[KEY_MINOR_UPDATE_MS] ?: 0L
        // 0 is the cleared state: nothing is offered.
        if (updateMs == 0L) return null
        val show = prefs[KEY_SHOULD_SHOW_MINOR_UPDATE] ?: false
        return if (System.currentTimeMillis() > updateMs && show) prefs[KEY_UPDATE_VERSION].orEmpty() else null
    }

    private fun splitVersion(version: String): List<String> = version.split('.').filter { it.isNotEmpty() }

    /**
     * Receiver is the installed version's parts and the argument the published version's; true
     * means the published one is newer. The first differing part of the shared prefix decides;
     * with an equal prefix the published version is newer only when it has extra parts.
     */
    private fun List<String>.isVersionGreater(version: List<String>): Boolean {
        val shared = if (size > version.size) subList(0, version.size) else this
        shared.forEachIndexed { index, part ->
            val comparison = compareVersionParts(version[index], part)
            if (comparison > 0) return true
            if (comparison < 0) return false
        }
        return version.size > shared.size
    }

    // Numeric parts are compared as numbers, so that "10" ranks above "9".
    private fun compareVersionParts(first: String, second: String): Int {
        val firstNumber = first.toIntOrNull()
        val secondNumber = second.toIntOrNull()
        return if (firstNumber != null && secondNumber != null) firstNumber.compareTo(secondNumber) else first.compareTo(second)
    }

    companion object {
        val KEY_MINOR_UPDATE_MS = longPreferencesKey("app_update:minor_update_ms")
        val KEY_SHOULD_SHOW_MINOR_UPDATE = booleanPreferencesKey("app_update:should_show_minor_update")
        val KEY_BREAKING_UPDATE = booleanPreferencesKey("app_update:breaking_update")
        val KEY_SHOULD_SHOW_BREAKING_UPDATE = booleanPreferencesKey("app_update:should_show_breaking_update")
        val KEY_UPDATE_VERSION = stringPreferencesKey("app_update:update_version")
    }
}
