package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.preferences.core.MutablePreferences

// Marks the on-exit soft nudge as already shown.
internal class SoftNudgeFeatureMarkOnExitSoftNudgeShownClosure2 : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a preferences edit, so setting the flag to true is idempotent and repeat calls
     * change nothing.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SoftNudgeFeature.KEY_ON_EXIT_SOFT_NUDGE_SHOWN] = true
    }
}
