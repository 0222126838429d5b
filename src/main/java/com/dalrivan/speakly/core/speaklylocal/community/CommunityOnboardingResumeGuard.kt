package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tiny DataStore-backed guard that answers one question:
 *
 * "Was onboarding paused long enough ago that it should start over
 *  rather than resume?"
 */
@Singleton
class CommunityOnboardingResumeGuard @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    /** Removes the paused-at timestamp. */
    suspend fun clear() {
        // Removing an absent key leaves the preferences unchanged, so clearing twice is harmless.
        dataStore.edit { it.remove(KEY_PAUSED_AT_MS) }
        logEvent("[community-token] resume-guard clear")
    }

    /**
     * Returns true when there IS a paused-at timestamp AND it's at
     * least [FLOW_RESET_TIMEOUT_MS] old. False in any other case
     * (no timestamp, fresh-enough timestamp).
     */
    suspend fun isFlowStale(nowMs: Long = System.currentTimeMillis()): Boolean {
        // No stored timestamp means onboarding was never paused, so it resumes rather than
        // restarts.
        val pausedMs = dataStore.data.safeGet(KEY_PAUSED_AT_MS)
            ?: return false
        // A paused time later than nowMs gives a negative elapsed time, which is never stale.
        val elapsedMs = nowMs - pausedMs
        // Exactly two hours counts as stale; for example, pausedMs 0 and nowMs 7_200_000 gives
        // true.
        val stale = elapsedMs >= FLOW_RESET_TIMEOUT_MS
        logEvent(
            "[community-token] resume-guard isFlowStale=$stale " +
                "(paused ${elapsedMs / 1000}s ago)",
        )
        return stale
    }

    /** Stores [nowMs] as the moment onboarding was paused. */
    suspend fun markPaused(nowMs: Long = System.currentTimeMillis()) {
        // A second call overwrites the earlier timestamp, so staleness is measured from the latest
        // pause.
        dataStore.edit { it[KEY_PAUSED_AT_MS] = nowMs }
        logEvent("[community-token] resume-guard markPaused at $nowMs")
    }

    private companion object {
        /** Two hours; a pause at least this long makes the flow stale. */
        private const val FLOW_RESET_TIMEOUT_MS: Long = 2L * 60L * 60L * 1_000L

        internal val KEY_PAUSED_AT_MS: Preferences.Key<Long> =
            longPreferencesKey("community_onboarding:paused_at_ms")
    }
}
