package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.preferences.core.MutablePreferences

// Stores the current time as the guest registration date.
internal class SoftNudgeFeatureRecordGuestRegistrationDateClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Milliseconds since the Unix epoch from the wall clock, so it shifts if the device clock
        // is changed.
        preferences[SoftNudgeFeature.KEY_GUEST_REGISTRATION_DATE] = System.currentTimeMillis()
    }
}
