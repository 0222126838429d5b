package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.preferences.core.MutablePreferences

// Marks the second-day soft nudge as already shown.
internal class SoftNudgeFeatureMarkSecondDaySoftNudgeShownClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Only ever writes true; nothing here clears it, so once set the nudge stays marked until
        // a reset.
        preferences[SoftNudgeFeature.KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN] = true
    }
}
