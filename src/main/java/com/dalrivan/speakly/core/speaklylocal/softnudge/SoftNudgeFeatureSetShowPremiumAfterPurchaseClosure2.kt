package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.preferences.core.MutablePreferences

// Flags that the premium screen should be shown after a purchase.
internal class SoftNudgeFeatureSetShowPremiumAfterPurchaseClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value; calling it twice leaves the same single true flag.
        preferences[SoftNudgeFeature.KEY_SHOW_PREMIUM_AFTER_PURCHASE] = true
    }
}
