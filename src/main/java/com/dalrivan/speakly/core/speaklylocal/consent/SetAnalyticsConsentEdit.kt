/*
 * Writes the given value to the analytics key, overwriting any earlier choice and leaving other
 * keys alone.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAnalyticsConsentEdit(private val granted: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ConsentManager.KEY_ANALYTICS] = granted
    }
}
