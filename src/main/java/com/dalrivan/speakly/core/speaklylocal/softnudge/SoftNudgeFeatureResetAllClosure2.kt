/*
 * Removes the five soft-nudge keys from a DataStore preferences edit, so both nudge-shown flags,
 * the premium-after-purchase flag and the guest registration date read as unset again.
 */
package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.preferences.core.MutablePreferences

// Removes every stored soft nudge flag.
internal class SoftNudgeFeatureResetAllClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Removing a key that was never stored leaves the preferences as they were.
        preferences.remove(SoftNudgeFeature.KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN)
        preferences.remove(SoftNudgeFeature.KEY_ON_EXIT_SOFT_NUDGE_SHOWN)
        preferences.remove(SoftNudgeFeature.KEY_SHOW_PREMIUM_AFTER_PURCHASE)
        preferences.remove(SoftNudgeFeature.KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN)
        preferences.remove(SoftNudgeFeature.KEY_GUEST_REGISTRATION_DATE)
    }
}
